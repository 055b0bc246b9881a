/*
 * Holds one response as a tree of plain serializable objects: an outer object with an integer
 * code, a message string and one DataBean, which carries a few scalar values and two lists, one of
 * DatasBean rows and one of EduDatasBean rows. No method computes anything; each field has a
 * getter that returns it and a setter that overwrites it, so values go in through setters and come
 * out through getters unchanged. Nearly all values are Strings, so parsing, trimming and null
 * checks fall to whoever reads them. No call order is required, and instances share no state
 * except list objects a caller passes in.
 */
package com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder; it implements Serializable and declares no serialVersionUID, so the JVM
 * derives one from the class shape, and adding, removing or retyping a field here or in a nested
 * class can make previously serialized instances unreadable.
 */
public class XuanKeFangAnModel implements Serializable {

    /**
     * Primitive int, so an instance that was never given a code reads back 0, and callers cannot
     * tell an absent code from a real zero.
     */
    private int code;
    /**
     * Stays null until set; nothing here checks or formats it.
     */
    private String msg;
    /**
     * Single nested object rather than a list; it is null until setData is called, so readers must
     * check before walking into datas or edu_datas.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are visible
     * to every other holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance and keeps no hidden
     * reference to one, which also keeps Java serialization of a DataBean from dragging the outer
     * object along.
     */
    public static class DataBean implements Serializable {

        private String edu_kaobida_zyurl;
        private String edu_logo_url;
        private String xk_related;
        /**
         * The only numeric field in DataBean; as a primitive it defaults to 0, and nothing here
         * ties it to the size of datas or edu_datas, so the list sizes and this count can differ.
         */
        private int total_statis;
        /**
         * selected and select_value are separate strings; setting one leaves the other unchanged,
         * and nothing here keeps them consistent.
         */
        private String selected;
        private String select_value;
        /**
         * Declared as the List interface, so whether the whole DataBean can be serialized depends
         * on the concrete list stored here, for example an ArrayList is serializable while some
         * wrapper or view lists may not be.
         */
        private List<DatasBean> datas;
        /**
         * Elements are EduDatasBean, which share several field names with DatasBean but are
         * unrelated types; nothing in this class pairs an entry here with an entry in datas.
         */
        private List<EduDatasBean> edu_datas;

        public int getTotal_statis() {
            return total_statis;
        }

        public void setTotal_statis(int total_statis) {
            this.total_statis = total_statis;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getSelect_value() {
            return select_value;
        }

        public void setSelect_value(String select_value) {
            this.select_value = select_value;
        }

        public String getEdu_kaobida_zyurl() {
            return edu_kaobida_zyurl;
        }

        public void setEdu_kaobida_zyurl(String edu_kaobida_zyurl) {
            this.edu_kaobida_zyurl = edu_kaobida_zyurl;
        }

        public String getXk_related() {
            return xk_related;
        }

        public void setXk_related(String xk_related) {
            this.xk_related = xk_related;
        }

        public String getEdu_logo_url() {
            return edu_logo_url;
        }

        public void setEdu_logo_url(String edu_logo_url) {
            this.edu_logo_url = edu_logo_url;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean; it returns null if setDatas was never called.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Keeps the caller's list reference as given, including null, so later changes the caller
         * makes to that list show through getDatas.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Same sharing rule as getDatas: the returned list is the stored one, or null when nothing
         * was set.
         */
        public List<EduDatasBean> getEdu_datas() {
            return edu_datas;
        }

        /**
         * Stores the reference without copying or checking elements; a null element stays null and
         * reaches any reader that iterates the list.
         */
        public void setEdu_datas(List<EduDatasBean> edu_datas) {
            this.edu_datas = edu_datas;
        }

        /**
         * Row type for datas; it is static and Serializable so that a DataBean holding a list of
         * these can be written with Java serialization without a NotSerializableException.
         */
        public static class DatasBean implements Serializable {

            /**
             * id and zyid are separate strings; neither is parsed, so leading zeros or spaces
             * survive and comparisons between rows must be done on the text.
             */
            private String id;
            private String zyid;
            private String zyname;
            private String zysum;
            /**
             * province and xkyear also appear in EduDatasBean, where they are independent copies;
             * matching rows of the two lists on these values is left to callers.
             */
            private String province;
            private String xkyear;
            /**
             * Three pairs follow, each a base value with a matching _rate field and no _edu field:
             * wlsum, lssum and bxsum.
             */
            private String wlsum;
            private String wlsum_rate;
            private String lssum;
            private String lssum_rate;
            private String bxsum;
            private String bxsum_rate;
            /**
             * From here the fields come in triples of base, _rate and _edu, twenty triples in all;
             * each member of a triple is set and read on its own, so a row can hold a base value
             * with a null _rate or _edu beside it.
             */
            private String whs;
            private String whs_rate;
            private String whs_edu;
            private String whz;
            private String whz_rate;
            private String whz_edu;
            private String whd;
            private String whd_rate;
            private String whd_edu;
            private String wsz;
            private String wsz_rate;
            private String wsz_edu;
            private String wsd;
            private String wsd_rate;
            private String wsd_edu;
            private String wzd;
            private String wzd_rate;
            private String wzd_edu;
            private String lhs;
            private String lhs_rate;
            private String lhs_edu;
            private String lhz;
            private String lhz_rate;
            private String lhz_edu;
            private String lhd;
            private String lhd_rate;
            private String lhd_edu;
            private String lsz;
            private String lsz_rate;
            private String lsz_edu;
            private String lsd;
            private String lsd_rate;
            private String lsd_edu;
            private String lzd;
            private String lzd_rate;
            private String lzd_edu;
            /**
             * The triples from wlh through sdz have no matching _rate field in EduDatasBean,
             * unlike the twelve triples from whs through lzd above, whose _rate names reappear
             * there.
             */
            private String wlh;
            private String wlh_rate;
            private String wlh_edu;
            private String wls;
            private String wls_rate;
            private String wls_edu;
            private String wld;
            private String wld_rate;
            private String wld_edu;
            private String wlz;
            private String wlz_rate;
            private String wlz_edu;
            private String hsd;
            private String hsd_rate;
            private String hsd_edu;
            private String hsz;
            private String hsz_rate;
            private String hsz_edu;
            private String hdz;
            private String hdz_rate;
            private String hdz_edu;
            /**
             * Last triple of the row; adding a new triple means adding three fields and six
             * accessors here, since no map or array groups them.
             */
            private String sdz;
            private String sdz_rate;
            private String sdz_edu;

            /**
             * Getters and setters below are plain field reads and writes in the same naming
             * pattern as the fields, underscores kept, so a renamed field needs its accessor pair
             * renamed to match.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getZyid() {
                return zyid;
            }

            public void setZyid(String zyid) {
                this.zyid = zyid;
            }

            public String getZyname() {
                return zyname;
            }

            public void setZyname(String zyname) {
                this.zyname = zyname;
            }

            public String getZysum() {
                return zysum;
            }

            public void setZysum(String zysum) {
                this.zysum = zysum;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getXkyear() {
                return xkyear;
            }

            public void setXkyear(String xkyear) {
                this.xkyear = xkyear;
            }

            /**
             * Returns the text exactly as stored; a caller that needs a number must parse it and
             * handle null or malformed text itself.
             */
            public String getWlsum() {
                return wlsum;
            }

            public void setWlsum(String wlsum) {
                this.wlsum = wlsum;
            }

            /**
             * The _rate values are Strings like every other member, so no range or format is
             * enforced when they are set.
             */
            public String getWlsum_rate() {
                return wlsum_rate;
            }

            public void setWlsum_rate(String wlsum_rate) {
                this.wlsum_rate = wlsum_rate;
            }

            public String getLssum() {
                return lssum;
            }

            public void setLssum(String lssum) {
                this.lssum = lssum;
            }

            public String getLssum_rate() {
                return lssum_rate;
            }

            public void setLssum_rate(String lssum_rate) {
                this.lssum_rate = lssum_rate;
            }

            public String getBxsum() {
                return bxsum;
            }

            public void setBxsum(String bxsum) {
                this.bxsum = bxsum;
            }

            public String getBxsum_rate() {
                return bxsum_rate;
            }

            public void setBxsum_rate(String bxsum_rate) {
                this.bxsum_rate = bxsum_rate;
            }

            public String getWhs() {
                return whs;
            }

            public void setWhs(String whs) {
                this.whs = whs;
            }

            public String getWhs_rate() {
                return whs_rate;
            }

            public void setWhs_rate(String whs_rate) {
                this.whs_rate = whs_rate;
            }

            /**
             * Each _edu getter is independent of its base and _rate getters; reading one never
             * fills or derives the others.
             */
            public String getWhs_edu() {
                return whs_edu;
            }

            public void setWhs_edu(String whs_edu) {
                this.whs_edu = whs_edu;
            }

            public String getWhz() {
                return whz;
            }

            public void setWhz(String whz) {
                this.whz = whz;
            }

            public String getWhz_rate() {
                return whz_rate;
            }

            public void setWhz_rate(String whz_rate) {
                this.whz_rate = whz_rate;
            }

            public String getWhz_edu() {
                return whz_edu;
            }

            public void setWhz_edu(String whz_edu) {
                this.whz_edu = whz_edu;
            }

            public String getWhd() {
                return whd;
            }

            public void setWhd(String whd) {
                this.whd = whd;
            }

            public String getWhd_rate() {
                return whd_rate;
            }

            public void setWhd_rate(String whd_rate) {
                this.whd_rate = whd_rate;
            }

            public String getWhd_edu() {
                return whd_edu;
            }

            public void setWhd_edu(String whd_edu) {
                this.whd_edu = whd_edu;
            }

            public String getWsz() {
                return wsz;
            }

            public void setWsz(String wsz) {
                this.wsz = wsz;
            }

            public String getWsz_rate() {
                return wsz_rate;
            }

            public void setWsz_rate(String wsz_rate) {
                this.wsz_rate = wsz_rate;
            }

            public String getWsz_edu() {
                return wsz_edu;
            }

            public void setWsz_edu(String wsz_edu) {
                this.wsz_edu = wsz_edu;
            }

            public String getWsd() {
                return wsd;
            }

            public void setWsd(String wsd) {
                this.wsd = wsd;
            }

            public String getWsd_rate() {
                return wsd_rate;
            }

            public void setWsd_rate(String wsd_rate) {
                this.wsd_rate = wsd_rate;
            }

            public String getWsd_edu() {
                return wsd_edu;
            }

            public void setWsd_edu(String wsd_edu) {
                this.wsd_edu = wsd_edu;
            }

            public String getWzd() {
                return wzd;
            }

            public void setWzd(String wzd) {
                this.wzd = wzd;
            }

            public String getWzd_rate() {
                return wzd_rate;
            }

            public void setWzd_rate(String wzd_rate) {
                this.wzd_rate = wzd_rate;
            }

            public String getWzd_edu() {
                return wzd_edu;
            }

            public void setWzd_edu(String wzd_edu) {
                this.wzd_edu = wzd_edu;
            }

            /**
             * The l-prefixed triples mirror the w-prefixed ones in shape; their _rate fields also
             * exist in EduDatasBean, but as separate fields on a separate object.
             */
            public String getLhs() {
                return lhs;
            }

            public void setLhs(String lhs) {
                this.lhs = lhs;
            }

            public String getLhs_rate() {
                return lhs_rate;
            }

            public void setLhs_rate(String lhs_rate) {
                this.lhs_rate = lhs_rate;
            }

            public String getLhs_edu() {
                return lhs_edu;
            }

            public void setLhs_edu(String lhs_edu) {
                this.lhs_edu = lhs_edu;
            }

            public String getLhz() {
                return lhz;
            }

            public void setLhz(String lhz) {
                this.lhz = lhz;
            }

            public String getLhz_rate() {
                return lhz_rate;
            }

            public void setLhz_rate(String lhz_rate) {
                this.lhz_rate = lhz_rate;
            }

            public String getLhz_edu() {
                return lhz_edu;
            }

            public void setLhz_edu(String lhz_edu) {
                this.lhz_edu = lhz_edu;
            }

            public String getLhd() {
                return lhd;
            }

            public void setLhd(String lhd) {
                this.lhd = lhd;
            }

            public String getLhd_rate() {
                return lhd_rate;
            }

            public void setLhd_rate(String lhd_rate) {
                this.lhd_rate = lhd_rate;
            }

            public String getLhd_edu() {
                return lhd_edu;
            }

            public void setLhd_edu(String lhd_edu) {
                this.lhd_edu = lhd_edu;
            }

            public String getLsz() {
                return lsz;
            }

            public void setLsz(String lsz) {
                this.lsz = lsz;
            }

            public String getLsz_rate() {
                return lsz_rate;
            }

            public void setLsz_rate(String lsz_rate) {
                this.lsz_rate = lsz_rate;
            }

            public String getLsz_edu() {
                return lsz_edu;
            }

            public void setLsz_edu(String lsz_edu) {
                this.lsz_edu = lsz_edu;
            }

            public String getLsd() {
                return lsd;
            }

            public void setLsd(String lsd) {
                this.lsd = lsd;
            }

            public String getLsd_rate() {
                return lsd_rate;
            }

            public void setLsd_rate(String lsd_rate) {
                this.lsd_rate = lsd_rate;
            }

            public String getLsd_edu() {
                return lsd_edu;
            }

            public void setLsd_edu(String lsd_edu) {
                this.lsd_edu = lsd_edu;
            }

            public String getLzd() {
                return lzd;
            }

            public void setLzd(String lzd) {
                this.lzd = lzd;
            }

            public String getLzd_rate() {
                return lzd_rate;
            }

            public void setLzd_rate(String lzd_rate) {
                this.lzd_rate = lzd_rate;
            }

            public String getLzd_edu() {
                return lzd_edu;
            }

            public void setLzd_edu(String lzd_edu) {
                this.lzd_edu = lzd_edu;
            }

            /**
             * The wlh group starts the triples that exist only in DatasBean; code that handles
             * both row types by shared field names must skip these.
             */
            public String getWlh() {
                return wlh;
            }

            public void setWlh(String wlh) {
                this.wlh = wlh;
            }

            public String getWlh_rate() {
                return wlh_rate;
            }

            public void setWlh_rate(String wlh_rate) {
                this.wlh_rate = wlh_rate;
            }

            public String getWlh_edu() {
                return wlh_edu;
            }

            public void setWlh_edu(String wlh_edu) {
                this.wlh_edu = wlh_edu;
            }

            public String getWls() {
                return wls;
            }

            public void setWls(String wls) {
                this.wls = wls;
            }

            public String getWls_rate() {
                return wls_rate;
            }

            public void setWls_rate(String wls_rate) {
                this.wls_rate = wls_rate;
            }

            public String getWls_edu() {
                return wls_edu;
            }

            public void setWls_edu(String wls_edu) {
                this.wls_edu = wls_edu;
            }

            public String getWld() {
                return wld;
            }

            public void setWld(String wld) {
                this.wld = wld;
            }

            public String getWld_rate() {
                return wld_rate;
            }

            public void setWld_rate(String wld_rate) {
                this.wld_rate = wld_rate;
            }

            public String getWld_edu() {
                return wld_edu;
            }

            public void setWld_edu(String wld_edu) {
                this.wld_edu = wld_edu;
            }

            public String getWlz() {
                return wlz;
            }

            public void setWlz(String wlz) {
                this.wlz = wlz;
            }

            public String getWlz_rate() {
                return wlz_rate;
            }

            public void setWlz_rate(String wlz_rate) {
                this.wlz_rate = wlz_rate;
            }

            public String getWlz_edu() {
                return wlz_edu;
            }

            public void setWlz_edu(String wlz_edu) {
                this.wlz_edu = wlz_edu;
            }

            /**
             * hsd, hsz, hdz and sdz follow the same triple shape as the rest.
             */
            public String getHsd() {
                return hsd;
            }

            public void setHsd(String hsd) {
                this.hsd = hsd;
            }

            public String getHsd_rate() {
                return hsd_rate;
            }

            public void setHsd_rate(String hsd_rate) {
                this.hsd_rate = hsd_rate;
            }

            public String getHsd_edu() {
                return hsd_edu;
            }

            public void setHsd_edu(String hsd_edu) {
                this.hsd_edu = hsd_edu;
            }

            public String getHsz() {
                return hsz;
            }

            public void setHsz(String hsz) {
                this.hsz = hsz;
            }

            public String getHsz_rate() {
                return hsz_rate;
            }

            public void setHsz_rate(String hsz_rate) {
                this.hsz_rate = hsz_rate;
            }

            public String getHsz_edu() {
                return hsz_edu;
            }

            public void setHsz_edu(String hsz_edu) {
                this.hsz_edu = hsz_edu;
            }

            public String getHdz() {
                return hdz;
            }

            public void setHdz(String hdz) {
                this.hdz = hdz;
            }

            public String getHdz_rate() {
                return hdz_rate;
            }

            public void setHdz_rate(String hdz_rate) {
                this.hdz_rate = hdz_rate;
            }

            public String getHdz_edu() {
                return hdz_edu;
            }

            public void setHdz_edu(String hdz_edu) {
                this.hdz_edu = hdz_edu;
            }

            public String getSdz() {
                return sdz;
            }

            public void setSdz(String sdz) {
                this.sdz = sdz;
            }

            public String getSdz_rate() {
                return sdz_rate;
            }

            public void setSdz_rate(String sdz_rate) {
                this.sdz_rate = sdz_rate;
            }

            /**
             * Final accessor of the row type; like the others it returns null when the field was
             * never set.
             */
            public String getSdz_edu() {
                return sdz_edu;
            }

            public void setSdz_edu(String sdz_edu) {
                this.sdz_edu = sdz_edu;
            }
        }

        /**
         * Row type for edu_datas; static and Serializable for the same reasons as DatasBean, and
         * unrelated to it by type even where field names match.
         */
        public static class EduDatasBean implements Serializable {

            private String id;
            /**
             * cId, cUrl, cName and cAddress use a lowercase c followed by an uppercase letter,
             * which affects how their accessor names turn into bean property names.
             */
            private String cId;
            private String cUrl;
            private String cName;
            private String cAddress;
            /**
             * class1 to class8 are eight independent string fields with no array behind them, so
             * code that walks them must name each one.
             */
            private String class1;
            private String class2;
            private String class3;
            private String class4;
            private String class5;
            private String class6;
            private String class7;
            private String zhpm;
            private String sp;
            private String foundDate;
            private String nature;
            private String doctor_p;
            private String master_p;
            private String spell;
            /**
             * cAddress2 is a separate field from cAddress; setting one does not touch the other.
             */
            private String cAddress2;
            private String bxcc;
            private String remark;
            private String del;
            private String pc_remark;
            private String class8;
            private String manwoman;
            private String zszc;
            private String cattribute;
            private String colleges_id;
            /**
             * These twelve _rate fields use the same names as twelve _rate fields in DatasBean,
             * but each object holds its own values.
             */
            private String lhs_rate;
            private String lhz_rate;
            private String lhd_rate;
            private String lsz_rate;
            private String lsd_rate;
            private String lzd_rate;
            private String xkyear;
            private String whs_rate;
            private String whz_rate;
            private String whd_rate;
            private String wsz_rate;
            private String wsd_rate;
            private String wzd_rate;
            /**
             * cname and cName are two distinct fields because Java names are case sensitive; each
             * has its own getter and setter, and a value set through one is not visible through
             * the other.
             */
            private String cname;
            private String a_img;
            private String backimg;
            /**
             * Declared last but read through getProvince near the top; declaration order and
             * accessor order differ throughout this class and carry no meaning.
             */
            private String province;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Same raw-text rule as every other getter here: null until set, never trimmed or
             * parsed.
             */
            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getXkyear() {
                return xkyear;
            }

            public void setXkyear(String xkyear) {
                this.xkyear = xkyear;
            }

            /**
             * Reads the lowercase cname field; getCName further down reads cName, a different
             * field.
             */
            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCattribute() {
                return cattribute;
            }

            public void setCattribute(String cattribute) {
                this.cattribute = cattribute;
            }

            /**
             * colleges_id is kept separate from id and cId; nothing here checks that any of the
             * three agree.
             */
            public String getColleges_id() {
                return colleges_id;
            }

            public void setColleges_id(String colleges_id) {
                this.colleges_id = colleges_id;
            }

            public String getWhs_rate() {
                return whs_rate;
            }

            public void setWhs_rate(String whs_rate) {
                this.whs_rate = whs_rate;
            }

            public String getWhz_rate() {
                return whz_rate;
            }

            public void setWhz_rate(String whz_rate) {
                this.whz_rate = whz_rate;
            }

            public String getWhd_rate() {
                return whd_rate;
            }

            public void setWhd_rate(String whd_rate) {
                this.whd_rate = whd_rate;
            }

            public String getWsz_rate() {
                return wsz_rate;
            }

            public void setWsz_rate(String wsz_rate) {
                this.wsz_rate = wsz_rate;
            }

            public String getWsd_rate() {
                return wsd_rate;
            }

            public void setWsd_rate(String wsd_rate) {
                this.wsd_rate = wsd_rate;
            }

            public String getWzd_rate() {
                return wzd_rate;
            }

            public void setWzd_rate(String wzd_rate) {
                this.wzd_rate = wzd_rate;
            }

            public String getLhs_rate() {
                return lhs_rate;
            }

            public void setLhs_rate(String lhs_rate) {
                this.lhs_rate = lhs_rate;
            }

            public String getLhz_rate() {
                return lhz_rate;
            }

            public void setLhz_rate(String lhz_rate) {
                this.lhz_rate = lhz_rate;
            }

            public String getLhd_rate() {
                return lhd_rate;
            }

            public void setLhd_rate(String lhd_rate) {
                this.lhd_rate = lhd_rate;
            }

            public String getLsz_rate() {
                return lsz_rate;
            }

            public void setLsz_rate(String lsz_rate) {
                this.lsz_rate = lsz_rate;
            }

            public String getLsd_rate() {
                return lsd_rate;
            }

            public void setLsd_rate(String lsd_rate) {
                this.lsd_rate = lsd_rate;
            }

            public String getLzd_rate() {
                return lzd_rate;
            }

            public void setLzd_rate(String lzd_rate) {
                this.lzd_rate = lzd_rate;
            }

            /**
             * Under standard JavaBeans introspection a getter named getCId yields the property
             * name CId, because names whose first two letters are uppercase are not decapitalized,
             * while the field itself is cId.
             */
            public String getCId() {
                return cId;
            }

            public void setCId(String cId) {
                this.cId = cId;
            }

            /**
             * Reads cName, not cname; the two getters differ only in the case of one letter.
             */
            public String getCName() {
                return cName;
            }

            public void setCName(String cName) {
                this.cName = cName;
            }

            public String getCUrl() {
                return cUrl;
            }

            public void setCUrl(String cUrl) {
                this.cUrl = cUrl;
            }

            public String getCAddress() {
                return cAddress;
            }

            public void setCAddress(String cAddress) {
                this.cAddress = cAddress;
            }

            /**
             * The class fields are exposed one accessor pair at a time; class5 to class8 appear
             * further down, after other members.
             */
            public String getClass1() {
                return class1;
            }

            public void setClass1(String class1) {
                this.class1 = class1;
            }

            public String getClass2() {
                return class2;
            }

            public void setClass2(String class2) {
                this.class2 = class2;
            }

            public String getClass3() {
                return class3;
            }

            public void setClass3(String class3) {
                this.class3 = class3;
            }

            public String getClass4() {
                return class4;
            }

            public void setClass4(String class4) {
                this.class4 = class4;
            }

            public String getSpell() {
                return spell;
            }

            public void setSpell(String spell) {
                this.spell = spell;
            }

            public String getCAddress2() {
                return cAddress2;
            }

            public void setCAddress2(String cAddress2) {
                this.cAddress2 = cAddress2;
            }

            public String getBxcc() {
                return bxcc;
            }

            public void setBxcc(String bxcc) {
                this.bxcc = bxcc;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Held as text like every other value here; any meaning given to particular values is
             * decided by readers, not by this class.
             */
            public String getDel() {
                return del;
            }

            public void setDel(String del) {
                this.del = del;
            }

            public String getPc_remark() {
                return pc_remark;
            }

            public void setPc_remark(String pc_remark) {
                this.pc_remark = pc_remark;
            }

            public String getSp() {
                return sp;
            }

            public void setSp(String sp) {
                this.sp = sp;
            }

            public String getFoundDate() {
                return foundDate;
            }

            public void setFoundDate(String foundDate) {
                this.foundDate = foundDate;
            }

            public String getNature() {
                return nature;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }

            public String getDoctor_p() {
                return doctor_p;
            }

            public void setDoctor_p(String doctor_p) {
                this.doctor_p = doctor_p;
            }

            public String getMaster_p() {
                return master_p;
            }

            public void setMaster_p(String master_p) {
                this.master_p = master_p;
            }

            /**
             * a_img keeps its underscore in both the field and accessor names, following the same
             * pattern as doctor_p and master_p.
             */
            public String getA_img() {
                return a_img;
            }

            public void setA_img(String a_img) {
                this.a_img = a_img;
            }

            public String getClass5() {
                return class5;
            }

            public void setClass5(String class5) {
                this.class5 = class5;
            }

            public String getClass6() {
                return class6;
            }

            public void setClass6(String class6) {
                this.class6 = class6;
            }

            public String getClass7() {
                return class7;
            }

            public void setClass7(String class7) {
                this.class7 = class7;
            }

            public String getZhpm() {
                return zhpm;
            }

            public void setZhpm(String zhpm) {
                this.zhpm = zhpm;
            }

            /**
             * class8 is declared after pc_remark, apart from class1 to class7, but it is an
             * ordinary string field like them.
             */
            public String getClass8() {
                return class8;
            }

            public void setClass8(String class8) {
                this.class8 = class8;
            }

            public String getManwoman() {
                return manwoman;
            }

            public void setManwoman(String manwoman) {
                this.manwoman = manwoman;
            }

            /**
             * zszc, like the other strings, accepts any value including null and an empty string.
             */
            public String getZszc() {
                return zszc;
            }

            public void setZszc(String zszc) {
                this.zszc = zszc;
            }

            /**
             * Last accessor pair of the nested row type; as elsewhere, the getter returns whatever
             * the setter last stored.
             */
            public String getBackimg() {
                return backimg;
            }

            public void setBackimg(String backimg) {
                this.backimg = backimg;
            }
        }
    }
}
