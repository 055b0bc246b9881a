/*
 * Holds a nested tree of mutable values and does no work on them: the outer object carries an int,
 * a String and one DataBean, and DataBean carries five strings, one int and two lists whose
 * elements are the row types DatasBean and EduDatasBean. Values enter only through setters and
 * leave only through getters. Nothing is computed, checked, trimmed, copied or converted on the
 * way, so every figure except the two ints is kept as text. Objects and lists are stored and
 * handed back by reference, so whoever holds a returned list or DataBean shares it with the model.
 * No call order is needed; a field never set reads as null, or 0 for the ints.
 */
package com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves every field at
 * its default, and the instance is filled afterwards by setters in any order. Neither this class
 * nor DataBean implements Serializable, unlike the two row classes nested inside DataBean.
 */
public class XuanKeFangAnModel2 {

    /**
     * Java zero-initialises this int, so it reads 0 until setCode runs, and a stored 0 cannot be
     * told apart from one never set. No range is enforced, so negative values are kept as given.
     */
    private int code;
    /**
     * Null until setMsg is called; no fallback text is supplied, and the getter never substitutes
     * one.
     */
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getDatas() throws NullPointerException
     * on an unfilled object. Each level needs its own check, since getDatas can itself return
     * null.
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

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference unchanged, null included. A later call replaces the whole
     * DataBean rather than merging its fields, and changes made through the caller's reference
     * afterwards show up here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance needs no enclosing object and keeps no hidden reference to
     * one; it can be built with new XuanKeFangAnModel2.DataBean() and passed around alone. Its two
     * list fields are its only links to the row types, and it does not override equals, hashCode
     * or toString.
     */
    public static class DataBean {

        /**
         * These three strings are stored verbatim with no parsing or format check, so any text,
         * well formed or not, is kept exactly as given.
         */
        private String edu_logo_url;
        private String xk_related;
        private String edu_kaobida_zyurl;
        /**
         * The only int in DataBean, zero until set. Nothing here ties it to the size of datas or
         * edu_datas, so a value of 7 may sit beside a list of 3 rows.
         */
        private int total_statis;
        /**
         * selected and select_value are separate strings. Neither setter touches the other, so
         * updating one leaves the other as it was, and the two may hold unrelated text.
         */
        private String selected;
        private String select_value;
        /**
         * Null until set, not an empty list, so a for-each loop over getEdu_datas() throws
         * NullPointerException on an unfilled DataBean. Its element type repeats 35 of the _rate
         * field names of DatasBean and adds descriptive strings of its own.
         */
        private List<EduDatasBean> edu_datas;
        /**
         * The other row list, also null until set. Element order and duplicates are whatever the
         * stored list holds, since no sorting or de-duplication happens in this class.
         */
        private List<DatasBean> datas;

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
         * Returns the stored list itself, not a copy. Adding, removing or replacing elements
         * through the result changes what every later getDatas call sees.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list appear
         * here as well. Passing null puts the field back to its unset state.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public List<EduDatasBean> getEdu_datas() {
            return edu_datas;
        }

        /**
         * Replaces the edu_datas reference wholesale, and the getter returns that same list. An
         * empty list and null stay distinct, so a caller that checks only for null still has to
         * expect zero elements.
         */
        public void setEdu_datas(List<EduDatasBean> edu_datas) {
            this.edu_datas = edu_datas;
        }

        /**
         * One element of the datas list. It implements Serializable without a serialVersionUID, so
         * Java computes that ID from the class structure; adding, removing or retyping a field
         * changes the ID, and rows serialized earlier then fail to load with
         * InvalidClassException. As a static nested class it serializes on its own, without
         * DataBean or the outer object, neither of which is Serializable.
         */
        public static class DatasBean implements Serializable {

            /**
             * equals and hashCode are not overridden, so two rows holding the same strings are
             * still unequal. List.remove or contains called with a freshly built copy finds
             * nothing, and a HashSet keeps both. The id is plain text, and nothing here treats it
             * as unique.
             */
            private String id;
            /**
             * province and xkyear also exist under the same names in EduDatasBean, but no code
             * here links a DatasBean to an EduDatasBean through them or through any other field.
             */
            private String province;
            private String xkyear;
            /**
             * zyid and zyname are independent strings. Setting one never updates the other, so a
             * row carries whatever pairing the caller stores.
             */
            private String zyid;
            private String zyname;
            /**
             * Counts in this row are text, so a caller needing a number must parse them.
             * Integer.parseInt throws NumberFormatException for null or for text such as "12.5".
             */
            private String zysum;
            /**
             * Three count-and-rate pairs follow: wlsum, lssum and bxsum. Each has a _rate partner
             * but, unlike the 35 codes below, no _edu partner. No rate is computed from its count,
             * so a pair can disagree; wlsum "40" beside wlsum_rate "0.9" is stored as given.
             */
            private String wlsum;
            private String wlsum_rate;
            private String lssum;
            private String lssum_rate;
            private String bxsum;
            private String bxsum_rate;
            /**
             * From here to the last field, 35 codes each appear as a triple in fixed order: the
             * bare name, name_rate and name_edu, 105 fields in all. The members of a triple are
             * independent, so setting whs leaves whs_rate and whs_edu untouched, and any of the
             * three may be null while the others hold text.
             */
            private String whs;
            private String whs_rate;
            private String whs_edu;
            private String whl;
            private String whl_rate;
            private String whl_edu;
            private String whd;
            private String whd_rate;
            private String whd_edu;
            private String whz;
            private String whz_rate;
            private String whz_edu;
            private String wsl;
            private String wsl_rate;
            private String wsl_edu;
            private String wsd;
            private String wsd_rate;
            private String wsd_edu;
            private String wsz;
            private String wsz_rate;
            private String wsz_edu;
            private String wld;
            private String wld_rate;
            private String wld_edu;
            private String wlz;
            private String wlz_rate;
            private String wlz_edu;
            private String wdz;
            private String wdz_rate;
            private String wdz_edu;
            /**
             * The codes from hsl to ldz keep the same triple layout. Before the j-suffixed group
             * there are twenty codes: ten starting with w, six with h, three with s and one with
             * l.
             */
            private String hsl;
            private String hsl_rate;
            private String hsl_edu;
            private String hsd;
            private String hsd_rate;
            private String hsd_edu;
            private String hsz;
            private String hsz_rate;
            private String hsz_edu;
            private String hld;
            private String hld_rate;
            private String hld_edu;
            private String hlz;
            private String hlz_rate;
            private String hlz_edu;
            private String hdz;
            private String hdz_rate;
            private String hdz_edu;
            private String sld;
            private String sld_rate;
            private String sld_edu;
            private String slz;
            private String slz_rate;
            private String slz_edu;
            private String sdz;
            private String sdz_rate;
            private String sdz_edu;
            private String ldz;
            private String ldz_rate;
            private String ldz_edu;
            /**
             * The remaining 15 codes all end in j, from whj to dzj, and keep the triple layout.
             * EduDatasBean lists the _rate members of all 35 codes in this same order, so the two
             * classes can be checked side by side when a code is added.
             */
            private String whj;
            private String whj_rate;
            private String whj_edu;
            private String wsj;
            private String wsj_rate;
            private String wsj_edu;
            private String wlj;
            private String wlj_rate;
            private String wlj_edu;
            private String wdj;
            private String wdj_rate;
            private String wdj_edu;
            private String wzj;
            private String wzj_rate;
            private String wzj_edu;
            private String hsj;
            private String hsj_rate;
            private String hsj_edu;
            private String hlj;
            private String hlj_rate;
            private String hlj_edu;
            private String hdj;
            private String hdj_rate;
            private String hdj_edu;
            private String hzj;
            private String hzj_rate;
            private String hzj_edu;
            private String slj;
            private String slj_rate;
            private String slj_edu;
            private String sdj;
            private String sdj_rate;
            private String sdj_edu;
            private String szj;
            private String szj_rate;
            private String szj_edu;
            private String ldj;
            private String ldj_rate;
            private String ldj_edu;
            private String lzj;
            private String lzj_rate;
            private String lzj_edu;
            private String dzj;
            private String dzj_rate;
            private String dzj_edu;

            /**
             * Each accessor from here on reads or writes exactly one field, with no trimming,
             * parsing or null check, and every field of this class has exactly one getter and one
             * setter.
             */
            public String getId() {
                return id;
            }

            /**
             * Passing null resets the field to its never-set state. A string with surrounding
             * spaces such as " 12 " is kept as is, so an equality check against "12" fails unless
             * the caller trims.
             */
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
             * Returns the text exactly as stored. Compared as strings, "9" sorts after "10"
             * because '9' is greater than '1', so ordering rows numerically needs parsing first.
             */
            public String getWlsum() {
                return wlsum;
            }

            public void setWlsum(String wlsum) {
                this.wlsum = wlsum;
            }

            /**
             * Rates are free-form text, so "0.35", "35%" and null all pass through.
             * Double.parseDouble("35%") throws NumberFormatException and Double.parseDouble(null)
             * throws NullPointerException, so the format must be known before converting.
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

            /**
             * Triple accessors follow the pattern getX, getX_rate, getX_edu for each of the 35
             * codes. A JavaBeans introspector reading these names reports properties such as
             * whs_rate with the underscore kept, because only the get prefix is stripped and the
             * first letter lower-cased.
             */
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
             * A hand-built row needs one setter call for each of the 105 triple fields. No bulk
             * setter or constructor fills a whole triple at once.
             */
            public String getWhs_edu() {
                return whs_edu;
            }

            public void setWhs_edu(String whs_edu) {
                this.whs_edu = whs_edu;
            }

            public String getWhl() {
                return whl;
            }

            public void setWhl(String whl) {
                this.whl = whl;
            }

            public String getWhl_rate() {
                return whl_rate;
            }

            public void setWhl_rate(String whl_rate) {
                this.whl_rate = whl_rate;
            }

            public String getWhl_edu() {
                return whl_edu;
            }

            public void setWhl_edu(String whl_edu) {
                this.whl_edu = whl_edu;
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

            public String getWsl() {
                return wsl;
            }

            /**
             * Setters return void, so a row cannot be filled with chained calls; each value needs
             * its own statement. Setting the same field twice keeps only the last value.
             */
            public void setWsl(String wsl) {
                this.wsl = wsl;
            }

            public String getWsl_rate() {
                return wsl_rate;
            }

            public void setWsl_rate(String wsl_rate) {
                this.wsl_rate = wsl_rate;
            }

            public String getWsl_edu() {
                return wsl_edu;
            }

            public void setWsl_edu(String wsl_edu) {
                this.wsl_edu = wsl_edu;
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

            public String getWdz() {
                return wdz;
            }

            public void setWdz(String wdz) {
                this.wdz = wdz;
            }

            public String getWdz_rate() {
                return wdz_rate;
            }

            public void setWdz_rate(String wdz_rate) {
                this.wdz_rate = wdz_rate;
            }

            public String getWdz_edu() {
                return wdz_edu;
            }

            public void setWdz_edu(String wdz_edu) {
                this.wdz_edu = wdz_edu;
            }

            public String getHsl() {
                return hsl;
            }

            public void setHsl(String hsl) {
                this.hsl = hsl;
            }

            public String getHsl_rate() {
                return hsl_rate;
            }

            public void setHsl_rate(String hsl_rate) {
                this.hsl_rate = hsl_rate;
            }

            public String getHsl_edu() {
                return hsl_edu;
            }

            public void setHsl_edu(String hsl_edu) {
                this.hsl_edu = hsl_edu;
            }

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

            public String getHld() {
                return hld;
            }

            public void setHld(String hld) {
                this.hld = hld;
            }

            public String getHld_rate() {
                return hld_rate;
            }

            public void setHld_rate(String hld_rate) {
                this.hld_rate = hld_rate;
            }

            public String getHld_edu() {
                return hld_edu;
            }

            public void setHld_edu(String hld_edu) {
                this.hld_edu = hld_edu;
            }

            public String getHlz() {
                return hlz;
            }

            public void setHlz(String hlz) {
                this.hlz = hlz;
            }

            public String getHlz_rate() {
                return hlz_rate;
            }

            public void setHlz_rate(String hlz_rate) {
                this.hlz_rate = hlz_rate;
            }

            public String getHlz_edu() {
                return hlz_edu;
            }

            public void setHlz_edu(String hlz_edu) {
                this.hlz_edu = hlz_edu;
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

            /**
             * toString is not overridden, so logging a row prints only the class name and an
             * identity hash. Inspecting values such as sld means calling their getters.
             */
            public String getSld() {
                return sld;
            }

            public void setSld(String sld) {
                this.sld = sld;
            }

            public String getSld_rate() {
                return sld_rate;
            }

            public void setSld_rate(String sld_rate) {
                this.sld_rate = sld_rate;
            }

            public String getSld_edu() {
                return sld_edu;
            }

            public void setSld_edu(String sld_edu) {
                this.sld_edu = sld_edu;
            }

            public String getSlz() {
                return slz;
            }

            public void setSlz(String slz) {
                this.slz = slz;
            }

            public String getSlz_rate() {
                return slz_rate;
            }

            public void setSlz_rate(String slz_rate) {
                this.slz_rate = slz_rate;
            }

            public String getSlz_edu() {
                return slz_edu;
            }

            public void setSlz_edu(String slz_edu) {
                this.slz_edu = slz_edu;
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

            public String getSdz_edu() {
                return sdz_edu;
            }

            public void setSdz_edu(String sdz_edu) {
                this.sdz_edu = sdz_edu;
            }

            public String getLdz() {
                return ldz;
            }

            public void setLdz(String ldz) {
                this.ldz = ldz;
            }

            public String getLdz_rate() {
                return ldz_rate;
            }

            public void setLdz_rate(String ldz_rate) {
                this.ldz_rate = ldz_rate;
            }

            public String getLdz_edu() {
                return ldz_edu;
            }

            public void setLdz_edu(String ldz_edu) {
                this.ldz_edu = ldz_edu;
            }

            /**
             * All fields are Strings and none is transient or static, so Java serialization writes
             * every one of the row's 117 values, nulls included, and restores them unchanged.
             */
            public String getWhj() {
                return whj;
            }

            public void setWhj(String whj) {
                this.whj = whj;
            }

            public String getWhj_rate() {
                return whj_rate;
            }

            public void setWhj_rate(String whj_rate) {
                this.whj_rate = whj_rate;
            }

            public String getWhj_edu() {
                return whj_edu;
            }

            public void setWhj_edu(String whj_edu) {
                this.whj_edu = whj_edu;
            }

            public String getWsj() {
                return wsj;
            }

            public void setWsj(String wsj) {
                this.wsj = wsj;
            }

            public String getWsj_rate() {
                return wsj_rate;
            }

            public void setWsj_rate(String wsj_rate) {
                this.wsj_rate = wsj_rate;
            }

            public String getWsj_edu() {
                return wsj_edu;
            }

            public void setWsj_edu(String wsj_edu) {
                this.wsj_edu = wsj_edu;
            }

            public String getWlj() {
                return wlj;
            }

            public void setWlj(String wlj) {
                this.wlj = wlj;
            }

            public String getWlj_rate() {
                return wlj_rate;
            }

            public void setWlj_rate(String wlj_rate) {
                this.wlj_rate = wlj_rate;
            }

            public String getWlj_edu() {
                return wlj_edu;
            }

            public void setWlj_edu(String wlj_edu) {
                this.wlj_edu = wlj_edu;
            }

            public String getWdj() {
                return wdj;
            }

            public void setWdj(String wdj) {
                this.wdj = wdj;
            }

            public String getWdj_rate() {
                return wdj_rate;
            }

            public void setWdj_rate(String wdj_rate) {
                this.wdj_rate = wdj_rate;
            }

            public String getWdj_edu() {
                return wdj_edu;
            }

            public void setWdj_edu(String wdj_edu) {
                this.wdj_edu = wdj_edu;
            }

            public String getWzj() {
                return wzj;
            }

            public void setWzj(String wzj) {
                this.wzj = wzj;
            }

            public String getWzj_rate() {
                return wzj_rate;
            }

            public void setWzj_rate(String wzj_rate) {
                this.wzj_rate = wzj_rate;
            }

            public String getWzj_edu() {
                return wzj_edu;
            }

            public void setWzj_edu(String wzj_edu) {
                this.wzj_edu = wzj_edu;
            }

            public String getHsj() {
                return hsj;
            }

            public void setHsj(String hsj) {
                this.hsj = hsj;
            }

            public String getHsj_rate() {
                return hsj_rate;
            }

            public void setHsj_rate(String hsj_rate) {
                this.hsj_rate = hsj_rate;
            }

            public String getHsj_edu() {
                return hsj_edu;
            }

            public void setHsj_edu(String hsj_edu) {
                this.hsj_edu = hsj_edu;
            }

            public String getHlj() {
                return hlj;
            }

            public void setHlj(String hlj) {
                this.hlj = hlj;
            }

            public String getHlj_rate() {
                return hlj_rate;
            }

            public void setHlj_rate(String hlj_rate) {
                this.hlj_rate = hlj_rate;
            }

            public String getHlj_edu() {
                return hlj_edu;
            }

            public void setHlj_edu(String hlj_edu) {
                this.hlj_edu = hlj_edu;
            }

            public String getHdj() {
                return hdj;
            }

            public void setHdj(String hdj) {
                this.hdj = hdj;
            }

            public String getHdj_rate() {
                return hdj_rate;
            }

            public void setHdj_rate(String hdj_rate) {
                this.hdj_rate = hdj_rate;
            }

            public String getHdj_edu() {
                return hdj_edu;
            }

            public void setHdj_edu(String hdj_edu) {
                this.hdj_edu = hdj_edu;
            }

            public String getHzj() {
                return hzj;
            }

            public void setHzj(String hzj) {
                this.hzj = hzj;
            }

            public String getHzj_rate() {
                return hzj_rate;
            }

            public void setHzj_rate(String hzj_rate) {
                this.hzj_rate = hzj_rate;
            }

            public String getHzj_edu() {
                return hzj_edu;
            }

            public void setHzj_edu(String hzj_edu) {
                this.hzj_edu = hzj_edu;
            }

            /**
             * A row holds no reference to its DataBean or to other rows, so the same object can
             * sit in two lists at once. A setter called through one list then changes what the
             * other list shows, because both hold the same object.
             */
            public String getSlj() {
                return slj;
            }

            public void setSlj(String slj) {
                this.slj = slj;
            }

            public String getSlj_rate() {
                return slj_rate;
            }

            public void setSlj_rate(String slj_rate) {
                this.slj_rate = slj_rate;
            }

            public String getSlj_edu() {
                return slj_edu;
            }

            public void setSlj_edu(String slj_edu) {
                this.slj_edu = slj_edu;
            }

            public String getSdj() {
                return sdj;
            }

            public void setSdj(String sdj) {
                this.sdj = sdj;
            }

            public String getSdj_rate() {
                return sdj_rate;
            }

            public void setSdj_rate(String sdj_rate) {
                this.sdj_rate = sdj_rate;
            }

            public String getSdj_edu() {
                return sdj_edu;
            }

            public void setSdj_edu(String sdj_edu) {
                this.sdj_edu = sdj_edu;
            }

            public String getSzj() {
                return szj;
            }

            public void setSzj(String szj) {
                this.szj = szj;
            }

            public String getSzj_rate() {
                return szj_rate;
            }

            public void setSzj_rate(String szj_rate) {
                this.szj_rate = szj_rate;
            }

            public String getSzj_edu() {
                return szj_edu;
            }

            public void setSzj_edu(String szj_edu) {
                this.szj_edu = szj_edu;
            }

            public String getLdj() {
                return ldj;
            }

            public void setLdj(String ldj) {
                this.ldj = ldj;
            }

            public String getLdj_rate() {
                return ldj_rate;
            }

            public void setLdj_rate(String ldj_rate) {
                this.ldj_rate = ldj_rate;
            }

            public String getLdj_edu() {
                return ldj_edu;
            }

            public void setLdj_edu(String ldj_edu) {
                this.ldj_edu = ldj_edu;
            }

            public String getLzj() {
                return lzj;
            }

            public void setLzj(String lzj) {
                this.lzj = lzj;
            }

            public String getLzj_rate() {
                return lzj_rate;
            }

            public void setLzj_rate(String lzj_rate) {
                this.lzj_rate = lzj_rate;
            }

            public String getLzj_edu() {
                return lzj_edu;
            }

            public void setLzj_edu(String lzj_edu) {
                this.lzj_edu = lzj_edu;
            }

            /**
             * Last of the 35 triples. A new code added to this row needs three fields and six
             * accessors here, plus a matching _rate field and two accessors in EduDatasBean if the
             * two classes are to keep the same code list.
             */
            public String getDzj() {
                return dzj;
            }

            public void setDzj(String dzj) {
                this.dzj = dzj;
            }

            public String getDzj_rate() {
                return dzj_rate;
            }

            public void setDzj_rate(String dzj_rate) {
                this.dzj_rate = dzj_rate;
            }

            public String getDzj_edu() {
                return dzj_edu;
            }

            public void setDzj_edu(String dzj_edu) {
                this.dzj_edu = dzj_edu;
            }
        }

        /**
         * One element of the edu_datas list, made of 69 String fields. Like DatasBean, it is
         * Serializable with a computed serialVersionUID and uses identity-based equals and
         * hashCode. It repeats only the _rate member of each of the 35 codes, with no bare or _edu
         * value, and then adds many descriptive strings.
         */
        public static class EduDatasBean implements Serializable {

            /**
             * id, province and xkyear match DatasBean field names but are separate values held per
             * row, and nothing keeps them in step.
             */
            private String id;
            private String province;
            private String xkyear;
            /**
             * cname here and cName further down are two distinct fields that differ only in the
             * case of one letter. Each has its own accessor pair, getCname and getCName, and
             * setting one never changes the other.
             */
            private String cname;
            private String cattribute;
            /**
             * These 35 _rate fields mirror DatasBean's in name and order. Each is text with no
             * format checked, and this class has no bare or _edu counterpart from which they could
             * be derived.
             */
            private String whs_rate;
            private String whl_rate;
            private String whd_rate;
            private String whz_rate;
            private String wsl_rate;
            private String wsd_rate;
            private String wsz_rate;
            private String wld_rate;
            private String wlz_rate;
            private String wdz_rate;
            private String hsl_rate;
            private String hsd_rate;
            private String hsz_rate;
            private String hld_rate;
            private String hlz_rate;
            private String hdz_rate;
            private String sld_rate;
            private String slz_rate;
            private String sdz_rate;
            private String ldz_rate;
            private String whj_rate;
            private String wsj_rate;
            private String wlj_rate;
            private String wdj_rate;
            private String wzj_rate;
            private String hsj_rate;
            private String hlj_rate;
            private String hdj_rate;
            private String hzj_rate;
            private String slj_rate;
            private String sdj_rate;
            private String szj_rate;
            private String ldj_rate;
            private String lzj_rate;
            private String dzj_rate;
            /**
             * cId, cName, cUrl, cAddress and cAddress2 get accessors with a capital C, such as
             * getCId. By the JavaBeans rule that leaves a name unchanged when its first two
             * letters are capitals, an introspector reports these properties as CId, CName, CUrl,
             * CAddress and CAddress2, not as the field names.
             */
            private String cId;
            private String cName;
            private String cUrl;
            private String cAddress;
            private String cAddress2;
            /**
             * Kept as stored; no case folding, and no sorting by this value, happens here.
             */
            private String spell;
            /**
             * Eight numbered strings with no shared container, so code that wants them together
             * must call each getter in turn. Adding a ninth needs a new field and accessor pair.
             */
            private String class1;
            private String class2;
            private String class3;
            private String class4;
            private String class5;
            private String class6;
            private String class7;
            private String class8;
            private String zszc;
            private String manwoman;
            private String zhpm;
            /**
             * doctor_p and master_p are independent strings; no sum or comparison between them is
             * made here.
             */
            private String doctor_p;
            private String master_p;
            /**
             * a_img and sp, like backimg at the end, are stored verbatim with no format check.
             */
            private String a_img;
            private String sp;
            /**
             * A String, not a date type, and no parsing happens here, so any text is kept.
             * Converting it with java.time.LocalDate.parse is left to the caller and throws
             * DateTimeParseException on text that does not match the expected format.
             */
            private String foundDate;
            private String pc_remark;
            private String bxcc;
            private String nature;
            private String colleges_id;
            /**
             * Stored like any other string. Nothing in this class or in DataBean skips or removes
             * a row based on it, so every row put into edu_datas stays there whatever del holds.
             */
            private String del;
            private String remark;
            private String backimg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getWhs_rate() {
                return whs_rate;
            }

            public void setWhs_rate(String whs_rate) {
                this.whs_rate = whs_rate;
            }

            public String getWhl_rate() {
                return whl_rate;
            }

            public void setWhl_rate(String whl_rate) {
                this.whl_rate = whl_rate;
            }

            public String getWhd_rate() {
                return whd_rate;
            }

            public void setWhd_rate(String whd_rate) {
                this.whd_rate = whd_rate;
            }

            public String getWhz_rate() {
                return whz_rate;
            }

            public void setWhz_rate(String whz_rate) {
                this.whz_rate = whz_rate;
            }

            public String getWsl_rate() {
                return wsl_rate;
            }

            public void setWsl_rate(String wsl_rate) {
                this.wsl_rate = wsl_rate;
            }

            public String getWsd_rate() {
                return wsd_rate;
            }

            public void setWsd_rate(String wsd_rate) {
                this.wsd_rate = wsd_rate;
            }

            public String getWsz_rate() {
                return wsz_rate;
            }

            public void setWsz_rate(String wsz_rate) {
                this.wsz_rate = wsz_rate;
            }

            public String getWld_rate() {
                return wld_rate;
            }

            public void setWld_rate(String wld_rate) {
                this.wld_rate = wld_rate;
            }

            public String getWlz_rate() {
                return wlz_rate;
            }

            public void setWlz_rate(String wlz_rate) {
                this.wlz_rate = wlz_rate;
            }

            public String getWdz_rate() {
                return wdz_rate;
            }

            public void setWdz_rate(String wdz_rate) {
                this.wdz_rate = wdz_rate;
            }

            public String getHsl_rate() {
                return hsl_rate;
            }

            public void setHsl_rate(String hsl_rate) {
                this.hsl_rate = hsl_rate;
            }

            public String getHsd_rate() {
                return hsd_rate;
            }

            public void setHsd_rate(String hsd_rate) {
                this.hsd_rate = hsd_rate;
            }

            public String getHsz_rate() {
                return hsz_rate;
            }

            public void setHsz_rate(String hsz_rate) {
                this.hsz_rate = hsz_rate;
            }

            public String getHld_rate() {
                return hld_rate;
            }

            public void setHld_rate(String hld_rate) {
                this.hld_rate = hld_rate;
            }

            public String getHlz_rate() {
                return hlz_rate;
            }

            public void setHlz_rate(String hlz_rate) {
                this.hlz_rate = hlz_rate;
            }

            public String getHdz_rate() {
                return hdz_rate;
            }

            public void setHdz_rate(String hdz_rate) {
                this.hdz_rate = hdz_rate;
            }

            public String getSld_rate() {
                return sld_rate;
            }

            public void setSld_rate(String sld_rate) {
                this.sld_rate = sld_rate;
            }

            public String getSlz_rate() {
                return slz_rate;
            }

            public void setSlz_rate(String slz_rate) {
                this.slz_rate = slz_rate;
            }

            public String getSdz_rate() {
                return sdz_rate;
            }

            public void setSdz_rate(String sdz_rate) {
                this.sdz_rate = sdz_rate;
            }

            public String getLdz_rate() {
                return ldz_rate;
            }

            public void setLdz_rate(String ldz_rate) {
                this.ldz_rate = ldz_rate;
            }

            public String getWhj_rate() {
                return whj_rate;
            }

            public void setWhj_rate(String whj_rate) {
                this.whj_rate = whj_rate;
            }

            public String getWsj_rate() {
                return wsj_rate;
            }

            public void setWsj_rate(String wsj_rate) {
                this.wsj_rate = wsj_rate;
            }

            public String getWlj_rate() {
                return wlj_rate;
            }

            public void setWlj_rate(String wlj_rate) {
                this.wlj_rate = wlj_rate;
            }

            public String getWdj_rate() {
                return wdj_rate;
            }

            public void setWdj_rate(String wdj_rate) {
                this.wdj_rate = wdj_rate;
            }

            public String getWzj_rate() {
                return wzj_rate;
            }

            public void setWzj_rate(String wzj_rate) {
                this.wzj_rate = wzj_rate;
            }

            public String getHsj_rate() {
                return hsj_rate;
            }

            public void setHsj_rate(String hsj_rate) {
                this.hsj_rate = hsj_rate;
            }

            public String getHlj_rate() {
                return hlj_rate;
            }

            public void setHlj_rate(String hlj_rate) {
                this.hlj_rate = hlj_rate;
            }

            public String getHdj_rate() {
                return hdj_rate;
            }

            public void setHdj_rate(String hdj_rate) {
                this.hdj_rate = hdj_rate;
            }

            public String getHzj_rate() {
                return hzj_rate;
            }

            public void setHzj_rate(String hzj_rate) {
                this.hzj_rate = hzj_rate;
            }

            public String getSlj_rate() {
                return slj_rate;
            }

            public void setSlj_rate(String slj_rate) {
                this.slj_rate = slj_rate;
            }

            public String getSdj_rate() {
                return sdj_rate;
            }

            public void setSdj_rate(String sdj_rate) {
                this.sdj_rate = sdj_rate;
            }

            public String getSzj_rate() {
                return szj_rate;
            }

            public void setSzj_rate(String szj_rate) {
                this.szj_rate = szj_rate;
            }

            public String getLdj_rate() {
                return ldj_rate;
            }

            public void setLdj_rate(String ldj_rate) {
                this.ldj_rate = ldj_rate;
            }

            public String getLzj_rate() {
                return lzj_rate;
            }

            public void setLzj_rate(String lzj_rate) {
                this.lzj_rate = lzj_rate;
            }

            public String getDzj_rate() {
                return dzj_rate;
            }

            public void setDzj_rate(String dzj_rate) {
                this.dzj_rate = dzj_rate;
            }

            public String getCId() {
                return cId;
            }

            public void setCId(String cId) {
                this.cId = cId;
            }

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

            public String getClass8() {
                return class8;
            }

            public void setClass8(String class8) {
                this.class8 = class8;
            }

            public String getZszc() {
                return zszc;
            }

            public void setZszc(String zszc) {
                this.zszc = zszc;
            }

            public String getManwoman() {
                return manwoman;
            }

            public void setManwoman(String manwoman) {
                this.manwoman = manwoman;
            }

            public String getZhpm() {
                return zhpm;
            }

            public void setZhpm(String zhpm) {
                this.zhpm = zhpm;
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

            public String getA_img() {
                return a_img;
            }

            public void setA_img(String a_img) {
                this.a_img = a_img;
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

            /**
             * pc_remark and remark are separate fields. Reading one never falls back to the other
             * when it is null.
             */
            public String getPc_remark() {
                return pc_remark;
            }

            public void setPc_remark(String pc_remark) {
                this.pc_remark = pc_remark;
            }

            public String getBxcc() {
                return bxcc;
            }

            public void setBxcc(String bxcc) {
                this.bxcc = bxcc;
            }

            public String getNature() {
                return nature;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }

            /**
             * colleges_id is independent of cId and id; no code here checks that they agree or
             * copies one into another.
             */
            public String getColleges_id() {
                return colleges_id;
            }

            public void setColleges_id(String colleges_id) {
                this.colleges_id = colleges_id;
            }

            public String getDel() {
                return del;
            }

            public void setDel(String del) {
                this.del = del;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Like every getter in this class, returns null when the field was never set, so a row
             * built with only some setters called has nulls in all the rest.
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
