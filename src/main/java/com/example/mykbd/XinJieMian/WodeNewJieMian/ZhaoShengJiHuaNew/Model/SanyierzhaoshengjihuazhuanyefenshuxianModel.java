/*
 * Holds one pf record, a startYear string and a list of zList rows as plain mutable properties.
 * Apart from pf and zList, every field of the outer class and of both nested classes is a String.
 * Numbers and years are therefore kept as received text, and any arithmetic or comparison must
 * parse them first. Nothing is validated or defaulted: each field stays null until its setter
 * runs, and each getter returns exactly the reference last stored. PfBean and ZListBean are static
 * nested classes, so either can be created on its own without an outer instance.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model;

import java.util.List;

public class SanyierzhaoshengjihuazhuanyefenshuxianModel {

    /**
     * Single nested record that is null until setPf is called, so code reading its fields must
     * check for null first.
     */
    private PfBean pf;
    /**
     * Kept as text, and nothing here checks it against the year fields inside pf or inside the
     * rows.
     */
    private String startYear;
    /**
     * The list reference is stored and handed back unchanged, so a caller that edits the returned
     * list edits this model's rows; null and empty lists are both accepted.
     */
    private List<ZListBean> zList;

    public PfBean getPf() {
        return pf;
    }

    public void setPf(PfBean pf) {
        this.pf = pf;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    /**
     * Under java.beans.Introspector naming this accessor pair forms the property ZList, not zList,
     * because the two characters after "get" are both upper case. A tool binding by property name
     * looks for that spelling, while one binding by field name uses zList.
     */
    public List<ZListBean> getZList() {
        return zList;
    }

    /**
     * No copy is made and no null check is done, so passing null makes a later getZList return
     * null.
     */
    public void setZList(List<ZListBean> zList) {
        this.zList = zList;
    }

    /**
     * Flat group of fifteen String fields, each with a getter and setter and no other behaviour.
     * WenLiZhaoShengJiHuaModel nests a PfBean with the same fields, but the two are distinct
     * types, so one cannot be passed where the other is expected.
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
         * Being a String, if this holds a number then text comparison orders "10" before "9";
         * parse before comparing or adding.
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

        /**
         * Introspector lowers only the first character after "get", which here is already lower
         * case in effect, so this pair forms the property xk_year and matches the field name.
         */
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
     * One element of zList: twenty-two String fields with a getter and setter each. Its layout
     * matches WenLiZhaoShengJiHuaModel.ZListBean, but it is a separate type.
     */
    public static class ZListBean {

        private String c_list_id;
        private String colleges_id;
        private String zy_name;
        private String zy_attribute;
        /**
         * The capital Y in zy_Year and the capital C in zy_Code belong to the names; the accessors
         * keep them, and Introspector derives the properties zy_Year and zy_Code.
         */
        private String zy_Year;
        private String zy_category;
        private String zy_pc;
        private String zy_Code;
        private String zy_zgf;
        /**
         * zy_zgf, zy_zdf and zy_pjf are Strings like the rest. If they carry numbers, as text
         * "100" sorts before "95", so parse them before ranking rows.
         */
        private String zy_zdf;
        private String zy_pjf;
        private String zy_lqs;
        private String zy_zdwc;
        private String zy_xz;
        private String zy_xf;
        private String remark;
        /**
         * Raw text, with no date type or format imposed here.
         */
        private String insert_date;
        private String c_name;
        private String c_attribute;
        private String first_choice;
        private String re_choice;
        /**
         * Declared last but with its accessors placed first; nothing ties it to c_list_id or
         * colleges_id, and each is set on its own.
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
