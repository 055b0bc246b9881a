/*
 * Holds an fxGroup string, one pf record and a list of zList rows. PfBean and ZListBean here have
 * the same fields and accessors as the nested classes of
 * SanyierzhaoshengjihuazhuanyefenshuxianModel, while the outer class has fxGroup where that one
 * has startYear. Because each model declares its own nested classes, their instances are not
 * interchangeable, and code handling both must copy values field by field. Every leaf value is a
 * String that stays null until set, with no validation or conversion. The getters return the
 * stored references, the list included, without copying.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model;

import java.util.List;

public class WenLiZhaoShengJiHuaModel {

    /**
     * Plain text, not checked against pf or the rows.
     */
    private String fxGroup;
    /**
     * Null until setPf runs, so check it before reading any PfBean field.
     */
    private PfBean pf;
    /**
     * Stored as the caller's own list reference, so edits through getZList show up here; null and
     * empty are both accepted.
     */
    private List<ZListBean> zList;

    public String getFxGroup() {
        return fxGroup;
    }

    public void setFxGroup(String fxGroup) {
        this.fxGroup = fxGroup;
    }

    public PfBean getPf() {
        return pf;
    }

    public void setPf(PfBean pf) {
        this.pf = pf;
    }

    /**
     * Introspector forms the property ZList from this pair, not zList, because the two characters
     * after "get" are both upper case; only field-based binding would use the spelling zList.
     */
    public List<ZListBean> getZList() {
        return zList;
    }

    public void setZList(List<ZListBean> zList) {
        this.zList = zList;
    }

    /**
     * Fifteen independent String fields with plain accessors and no behaviour; structurally equal
     * to SanyierzhaoshengjihuazhuanyefenshuxianModel.PfBean but a different type.
     */
    public static class PfBean {

        private String id;
        private String province;
        private String province_pinyin;
        private String pattern;
        private String plan;
        private String xk_year;
        private String showyear;
        private String planyear;
        private String pcxyear;
        /**
         * If this carries a number, it is still text: "10" orders before "9" unless parsed first.
         */
        private String bknum;
        private String zknum;
        private String punching;
        private String stable;
        private String protect;
        private String patternGroup;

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

        public String getProvince_pinyin() {
            return province_pinyin;
        }

        public void setProvince_pinyin(String province_pinyin) {
            this.province_pinyin = province_pinyin;
        }

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public String getXk_year() {
            return xk_year;
        }

        public void setXk_year(String xk_year) {
            this.xk_year = xk_year;
        }

        public String getShowyear() {
            return showyear;
        }

        public void setShowyear(String showyear) {
            this.showyear = showyear;
        }

        public String getPlanyear() {
            return planyear;
        }

        public void setPlanyear(String planyear) {
            this.planyear = planyear;
        }

        public String getPcxyear() {
            return pcxyear;
        }

        public void setPcxyear(String pcxyear) {
            this.pcxyear = pcxyear;
        }

        public String getBknum() {
            return bknum;
        }

        public void setBknum(String bknum) {
            this.bknum = bknum;
        }

        public String getZknum() {
            return zknum;
        }

        public void setZknum(String zknum) {
            this.zknum = zknum;
        }

        public String getPunching() {
            return punching;
        }

        public void setPunching(String punching) {
            this.punching = punching;
        }

        public String getStable() {
            return stable;
        }

        public void setStable(String stable) {
            this.stable = stable;
        }

        public String getProtect() {
            return protect;
        }

        public void setProtect(String protect) {
            this.protect = protect;
        }

        public String getPatternGroup() {
            return patternGroup;
        }

        public void setPatternGroup(String patternGroup) {
            this.patternGroup = patternGroup;
        }
    }

    /**
     * One element of zList with twenty-two String fields, laid out like the other model's
     * ZListBean but not assignable to it.
     */
    public static class ZListBean {

        private String c_list_id;
        private String colleges_id;
        private String zy_name;
        private String zy_attribute;
        /**
         * The upper-case Y here and the C in zy_Code are part of the field and accessor names, and
         * Introspector keeps them in the property names zy_Year and zy_Code.
         */
        private String zy_Year;
        private String zy_category;
        private String zy_pc;
        private String zy_Code;
        /**
         * zy_zgf, zy_zdf and zy_pjf, like every field here, are compared as text unless parsed
         * first, where "100" sorts before "95".
         */
        private String zy_zgf;
        private String zy_zdf;
        private String zy_pjf;
        private String zy_lqs;
        private String zy_zdwc;
        private String zy_xz;
        private String zy_xf;
        private String remark;
        /**
         * Raw text with no date parsing or format check.
         */
        private String insert_date;
        private String c_name;
        private String c_attribute;
        private String first_choice;
        private String re_choice;
        /**
         * Independent of c_list_id and colleges_id; each is set on its own, and nothing keeps them
         * consistent.
         */
        private String zy_id;

        public String getZy_id() {
            return zy_id;
        }

        public void setZy_id(String zy_id) {
            this.zy_id = zy_id;
        }

        public String getC_list_id() {
            return c_list_id;
        }

        public void setC_list_id(String c_list_id) {
            this.c_list_id = c_list_id;
        }

        public String getColleges_id() {
            return colleges_id;
        }

        public void setColleges_id(String colleges_id) {
            this.colleges_id = colleges_id;
        }

        public String getZy_name() {
            return zy_name;
        }

        public void setZy_name(String zy_name) {
            this.zy_name = zy_name;
        }

        public String getZy_attribute() {
            return zy_attribute;
        }

        public void setZy_attribute(String zy_attribute) {
            this.zy_attribute = zy_attribute;
        }

        public String getZy_Year() {
            return zy_Year;
        }

        public void setZy_Year(String zy_Year) {
            this.zy_Year = zy_Year;
        }

        public String getZy_category() {
            return zy_category;
        }

        public void setZy_category(String zy_category) {
            this.zy_category = zy_category;
        }

        public String getZy_pc() {
            return zy_pc;
        }

        public void setZy_pc(String zy_pc) {
            this.zy_pc = zy_pc;
        }

        public String getZy_Code() {
            return zy_Code;
        }

        public void setZy_Code(String zy_Code) {
            this.zy_Code = zy_Code;
        }

        public String getZy_zgf() {
            return zy_zgf;
        }

        public void setZy_zgf(String zy_zgf) {
            this.zy_zgf = zy_zgf;
        }

        public String getZy_zdf() {
            return zy_zdf;
        }

        public void setZy_zdf(String zy_zdf) {
            this.zy_zdf = zy_zdf;
        }

        public String getZy_pjf() {
            return zy_pjf;
        }

        public void setZy_pjf(String zy_pjf) {
            this.zy_pjf = zy_pjf;
        }

        public String getZy_lqs() {
            return zy_lqs;
        }

        public void setZy_lqs(String zy_lqs) {
            this.zy_lqs = zy_lqs;
        }

        public String getZy_zdwc() {
            return zy_zdwc;
        }

        public void setZy_zdwc(String zy_zdwc) {
            this.zy_zdwc = zy_zdwc;
        }

        public String getZy_xz() {
            return zy_xz;
        }

        public void setZy_xz(String zy_xz) {
            this.zy_xz = zy_xz;
        }

        public String getZy_xf() {
            return zy_xf;
        }

        public void setZy_xf(String zy_xf) {
            this.zy_xf = zy_xf;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getInsert_date() {
            return insert_date;
        }

        public void setInsert_date(String insert_date) {
            this.insert_date = insert_date;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }

        public String getC_attribute() {
            return c_attribute;
        }

        public void setC_attribute(String c_attribute) {
            this.c_attribute = c_attribute;
        }

        public String getFirst_choice() {
            return first_choice;
        }

        public void setFirst_choice(String first_choice) {
            this.first_choice = first_choice;
        }

        public String getRe_choice() {
            return re_choice;
        }

        public void setRe_choice(String re_choice) {
            this.re_choice = re_choice;
        }
    }
}
