/*
 * Holds one decoded response as plain data: a string fxGroup and a list of CListBean rows, with no
 * nested single object. Getters hand back the stored references, and setters replace them without
 * copying. Every row field is a String that starts as null, so parsing and null handling fall to
 * whoever reads the rows.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model;

import java.util.List;

/**
 * Two-field container. Compared with the models beside it, it has no PfBean and no startYear.
 */
public class ZhaunYeZuSanErYiYuanXiaoFenShuXianModel {

    private String fxGroup;
    /**
     * Holds whatever list was set: it may be null, empty or contain duplicates.
     */
    private List<CListBean> cList;

    public String getFxGroup() {
        return fxGroup;
    }

    public void setFxGroup(String fxGroup) {
        this.fxGroup = fxGroup;
    }

    /**
     * Returns the stored list itself, so edits through the result change this model.
     */
    public List<CListBean> getCList() {
        return cList;
    }

    /**
     * Keeps the caller's reference, so the caller and this model share one list afterwards.
     */
    public void setCList(List<CListBean> cList) {
        this.cList = cList;
    }

    /**
     * One row with twenty-three String fields and no logic; it shares several field names with
     * ZListBean rows in the other models, but it is a distinct type with no conversion between
     * them.
     */
    public static class CListBean {

        private String clist_id;
        private String colleges_id;
        private String c_name;
        private String c_fspell;
        private String c_spell;
        private String c_attribute;
        /**
         * Accessors are named getCYear and setCYear; by the JavaBeans rule, a name whose first two
         * letters are capitals is kept as-is, so an accessor-based mapper sees CYear while a
         * field-based one sees cYear.
         */
        private String cYear;
        private String category;
        private String pc;
        /**
         * Same naming split as cYear: the field is cCode but the accessors use CCode.
         */
        private String cCode;
        private String c_zgf;
        private String c_zdf;
        private String c_pjf;
        private String c_lqs;
        private String c_zdwc;
        private String remark;
        private String insert_date;
        /**
         * The four fields from here on appear only in this row type, not in the ZListBean rows.
         * Like the rest, they are text and may be null independently of each other.
         */
        private String lastlqs;
        private String nextlqs;
        private String lastc_zdwc;
        private String lastc_zdf;
        private String first_choice;
        private String re_choice;

        public String getClist_id() {
            return clist_id;
        }

        public void setClist_id(String clist_id) {
            this.clist_id = clist_id;
        }

        public String getColleges_id() {
            return colleges_id;
        }

        public void setColleges_id(String colleges_id) {
            this.colleges_id = colleges_id;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }

        public String getC_fspell() {
            return c_fspell;
        }

        public void setC_fspell(String c_fspell) {
            this.c_fspell = c_fspell;
        }

        public String getC_spell() {
            return c_spell;
        }

        public void setC_spell(String c_spell) {
            this.c_spell = c_spell;
        }

        public String getC_attribute() {
            return c_attribute;
        }

        public void setC_attribute(String c_attribute) {
            this.c_attribute = c_attribute;
        }

        public String getCYear() {
            return cYear;
        }

        public void setCYear(String cYear) {
            this.cYear = cYear;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getPc() {
            return pc;
        }

        public void setPc(String pc) {
            this.pc = pc;
        }

        public String getCCode() {
            return cCode;
        }

        public void setCCode(String cCode) {
            this.cCode = cCode;
        }

        public String getC_zgf() {
            return c_zgf;
        }

        public void setC_zgf(String c_zgf) {
            this.c_zgf = c_zgf;
        }

        public String getC_zdf() {
            return c_zdf;
        }

        public void setC_zdf(String c_zdf) {
            this.c_zdf = c_zdf;
        }

        public String getC_pjf() {
            return c_pjf;
        }

        public void setC_pjf(String c_pjf) {
            this.c_pjf = c_pjf;
        }

        public String getC_lqs() {
            return c_lqs;
        }

        public void setC_lqs(String c_lqs) {
            this.c_lqs = c_lqs;
        }

        public String getC_zdwc() {
            return c_zdwc;
        }

        public void setC_zdwc(String c_zdwc) {
            this.c_zdwc = c_zdwc;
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

        public String getLastlqs() {
            return lastlqs;
        }

        public void setLastlqs(String lastlqs) {
            this.lastlqs = lastlqs;
        }

        public String getNextlqs() {
            return nextlqs;
        }

        public void setNextlqs(String nextlqs) {
            this.nextlqs = nextlqs;
        }

        public String getLastc_zdwc() {
            return lastc_zdwc;
        }

        public void setLastc_zdwc(String lastc_zdwc) {
            this.lastc_zdwc = lastc_zdwc;
        }

        public String getLastc_zdf() {
            return lastc_zdf;
        }

        public void setLastc_zdf(String lastc_zdf) {
            this.lastc_zdf = lastc_zdf;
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
         * Final setter; it stores the value as given, with no check against first_choice.
         */
        public void setRe_choice(String re_choice) {
            this.re_choice = re_choice;
        }
    }
}
