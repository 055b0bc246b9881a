/*
 * Bundles a PfBean object, a startYear string and a list of ZListBean rows into one mutable holder
 * whose fields are all text, or lists of text-only objects. The accessors store and return values
 * unchanged, so the class neither parses numbers nor checks that startYear agrees with the zy_Year
 * values inside the rows. An instance starts with every field null and is filled by setters in any
 * order. Instances share nothing except objects that a caller passes to more than one of them.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model;

import java.util.List;

public class LiuxuansanzhuanyefenshuxianModel {

    private PfBean pf;
    /**
     * startYear is independent of pf and of each row's zy_Year. Setting it does not filter or
     * change zList, so any comparison between them happens outside this class.
     */
    private String startYear;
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

    /**
     * Accepts any text, including null or an empty string, with no check on the year's format.
     */
    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    /**
     * getZList returns the stored reference itself, so a caller that edits the returned list edits
     * this model.
     */
    public List<ZListBean> getZList() {
        return zList;
    }

    /**
     * setZList keeps the caller's list rather than a copy, so later changes to that list appear
     * through getZList. Passing null makes getZList return null.
     */
    public void setZList(List<ZListBean> zList) {
        this.zList = zList;
    }

    /**
     * This PfBean is its own nested type, distinct from the PfBean nested in the other models even
     * though the fields match. An object of one therefore cannot be assigned to the pf field of
     * another without copying it field by field.
     */
    public static class PfBean {

        private String id;
        private String province;
        private String province_pinyin;
        private String pattern;
        private String plan;
        /**
         * xk_year, showyear, planyear and pcxyear are four separate strings; the class does not
         * require them to be equal, ordered or numeric.
         */
        private String xk_year;
        private String showyear;
        private String planyear;
        private String pcxyear;
        private String bknum;
        private String zknum;
        /**
         * punching, stable and protect are three independent strings, and nothing keeps them in
         * any order or relation to one another.
         */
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

        /**
         * patternGroup is stored apart from pattern. Setting one leaves the other untouched, so
         * keeping them consistent is up to the caller.
         */
        public void setPatternGroup(String patternGroup) {
            this.patternGroup = patternGroup;
        }
    }

    /**
     * Each ZListBean is one row of zList, with twenty-two String fields and no overridden equals
     * or hashCode. Two rows holding identical text are still different for List.contains or a
     * HashSet.
     */
    public static class ZListBean {

        /**
         * The id fields zy_id, c_list_id and colleges_id are text, so compare them with equals
         * rather than ==. Note that "7" and "07" count as different values.
         */
        private String zy_id;
        private String c_list_id;
        private String colleges_id;
        private String zy_name;
        private String zy_attribute;
        private String zy_Year;
        private String zy_category;
        private String zy_pc;
        private String zy_Code;
        private String zy_zgf;
        private String zy_zdf;
        private String zy_pjf;
        private String zy_lqs;
        private String zy_zdwc;
        private String zy_xz;
        private String zy_xf;
        private String remark;
        /**
         * insert_date is kept as raw text with no date type or format check, so sorting these
         * strings orders them by characters, not by time.
         */
        private String insert_date;
        private String c_name;
        private String c_attribute;
        private String first_choice;
        private String re_choice;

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

        /**
         * Like every setter here, this accepts null and overwrites the previous value; re_choice
         * and first_choice are stored independently.
         */
        public void setRe_choice(String re_choice) {
            this.re_choice = re_choice;
        }
    }
}
