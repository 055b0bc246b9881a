/*
 * Holds a three-level tree of plain values. The top object carries a group of strings, an image
 * string and a list of CListBean entries. Each CListBean carries its own strings, an isExpand
 * flag, one CollegesFBean and a list of ZListFormListBean entries. No method computes anything:
 * every getter returns exactly what its setter last stored, or null (false for isExpand) if it was
 * never set. Every value except isExpand and the nested objects is a String, so a caller that
 * needs numbers must parse them and handle null or malformed text itself.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only way to create an
 * instance, which suits code that builds objects reflectively. equals and hashCode are inherited
 * from Object, so two instances holding identical values still compare unequal and hash
 * differently.
 */
public class ZhuanyezuBaoModel {

    /**
     * A single String, unlike c_list. Nothing here splits or parses it into entries.
     */
    private String pc_list;
    /**
     * punching, stable and protect each have a companion _num field. Each is an independent
     * String, and no code here keeps a _num value consistent with its partner.
     */
    private String punching;
    private String punching_num;
    private String stable;
    private String stable_num;
    private String protect;
    private String protect_num;
    private String patternGroup;
    /**
     * Stored exactly as given, with no check on its form, and may be null.
     */
    private String imgUrl;
    /**
     * Stays null until setC_list is called, because no initialiser creates an empty list.
     */
    private List<CListBean> c_list;

    public String getPc_list() {
        return pc_list;
    }

    /**
     * Setters assign with no checks, so passing null clears the value and the matching getter then
     * returns null.
     */
    public void setPc_list(String pc_list) {
        // The parameter shadows the field, so the this. prefix is required; without it the
        // statement would assign the parameter to itself and leave the field unchanged. Every
        // setter in this file except setExpand relies on the same prefix.
        this.pc_list = pc_list;
    }

    public String getPunching() {
        return punching;
    }

    public void setPunching(String punching) {
        this.punching = punching;
    }

    public String getPunching_num() {
        return punching_num;
    }

    public void setPunching_num(String punching_num) {
        this.punching_num = punching_num;
    }

    public String getStable() {
        return stable;
    }

    public void setStable(String stable) {
        this.stable = stable;
    }

    public String getStable_num() {
        return stable_num;
    }

    public void setStable_num(String stable_num) {
        this.stable_num = stable_num;
    }

    public String getProtect() {
        return protect;
    }

    public void setProtect(String protect) {
        this.protect = protect;
    }

    public String getProtect_num() {
        return protect_num;
    }

    public void setProtect_num(String protect_num) {
        this.protect_num = protect_num;
    }

    public String getPatternGroup() {
        return patternGroup;
    }

    public void setPatternGroup(String patternGroup) {
        this.patternGroup = patternGroup;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns the stored reference itself, not a copy, so a caller that adds or removes entries
     * changes this object's list. A caller must check for null before iterating, because the field
     * may never have been set.
     */
    public List<CListBean> getC_list() {
        return c_list;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getC_list.
     */
    public void setC_list(List<CListBean> c_list) {
        this.c_list = c_list;
    }
    /**
     * Declared static so it can be instantiated without an enclosing ZhuanyezuBaoModel. A
     * non-static inner class would need an outer instance, and reflective construction with a
     * no-argument constructor would then fail.
     */
    public static class CListBean {

        private String clist_id;
        private String colleges_id;
        private String c_name;
        private String c_fspell;
        private String c_spell;
        private String c_attribute;
        /**
         * Under JavaBeans naming, getCYear and setCYear define a property called "CYear", not
         * "cYear", because Introspector.decapitalize leaves a name unchanged when its first two
         * letters are upper case. A mapper that binds by property therefore uses the key CYear,
         * while one that binds by field uses cYear. cCode and getCCode show the same split.
         */
        private String cYear;
        private String category;
        private String pc;
        private String cCode;
        private String c_zgf;
        private String c_zdf;
        private String c_pjf;
        private String c_lqs;
        private String c_zdwc;
        private String ys;
        private String bmqs;
        private String bmys;
        private String remark;
        private String insert_date;
        /**
         * Holds one nested object, null until set. It keeps no back-reference to this entry.
         */
        private CollegesFBean collegesF;
        /**
         * lastlqs, nextlqs, lastc_zdwc and lastc_zdf are separate stored strings. None is derived
         * from c_lqs, c_zdwc or c_zdf, and no code here compares them.
         */
        private String lastlqs;
        private String nextlqs;
        private String lastc_zdwc;
        private String lastc_zdf;
        private String first_choice;
        private String re_choice;
        /**
         * The only primitive field in the tree. It starts as false for each new instance and,
         * unlike the String fields, can never be null.
         */
        private boolean isExpand;
        /**
         * Null until set. The setter stores the caller's list reference, so both sides share one
         * list.
         */
        private List<ZListFormListBean> z_listFormList;

        /**
         * The pair isExpand() and setExpand(boolean) defines the JavaBeans property "expand". A
         * field-based mapper would instead use the field name "isExpand", so the two binding
         * styles disagree on this key.
         */
        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The parameter is named expand, so it does not shadow the field, and this assignment
         * works without a this. prefix.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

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

        /**
         * Returns the field cYear through the getter name getCYear. As traced at the field,
         * property-based tools see the name CYear here.
         */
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

        public String getYs() {
            return ys;
        }

        public void setYs(String ys) {
            this.ys = ys;
        }

        public String getBmqs() {
            return bmqs;
        }

        public void setBmqs(String bmqs) {
            this.bmqs = bmqs;
        }

        public String getBmys() {
            return bmys;
        }

        public void setBmys(String bmys) {
            this.bmys = bmys;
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

        /**
         * Returns the stored nested object itself, so changes made through it alter this entry's
         * data.
         */
        public CollegesFBean getCollegesF() {
            return collegesF;
        }

        public void setCollegesF(CollegesFBean collegesF) {
            this.collegesF = collegesF;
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

        public void setRe_choice(String re_choice) {
            this.re_choice = re_choice;
        }

        /**
         * Returns the shared list reference. Check it for null before iterating, since nothing in
         * the class initialises it.
         */
        public List<ZListFormListBean> getZ_listFormList() {
            return z_listFormList;
        }

        public void setZ_listFormList(List<ZListFormListBean> z_listFormList) {
            this.z_listFormList = z_listFormList;
        }

        /**
         * Static nested type, so it can be created without a CListBean instance. Its eleven fields
         * are independent strings. The class1 to class5 slots carry no ordering or uniqueness rule
         * in this code.
         */
        public static class CollegesFBean {

            private String cId;
            private String cAddress;
            private String class1;
            private String class2;
            private String class3;
            private String class4;
            private String class5;
            private String caddress2;
            private String nature;
            private String a_img;
            private String zhpm;

            /**
             * JavaBeans introspection names this property "CId", because the first two letters
             * after get are upper case. A field-based mapper would use cId instead.
             */
            public String getCId() {
                return cId;
            }

            public void setCId(String cId) {
                this.cId = cId;
            }

            /**
             * Property-based tools name this "CAddress", while the field is cAddress. The separate
             * field caddress2 maps to the property "caddress2", and no code ties the two address
             * strings together.
             */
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

            public String getCaddress2() {
                return caddress2;
            }

            public void setCaddress2(String caddress2) {
                this.caddress2 = caddress2;
            }

            public String getNature() {
                return nature;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }

            public String getA_img() {
                return a_img;
            }

            public void setA_img(String a_img) {
                this.a_img = a_img;
            }

            public String getZhpm() {
                return zhpm;
            }

            public void setZhpm(String zhpm) {
                this.zhpm = zhpm;
            }

            /**
             * Declared after getZhpm rather than beside getClass4. Member order has no effect on
             * behaviour, so moving it changes nothing.
             */
            public String getClass5() {
                return class5;
            }

            public void setClass5(String class5) {
                this.class5 = class5;
            }
        }

        /**
         * Static nested type, so it can be created without a CListBean or outer model instance.
         * Several of its fields share names with CListBean fields: colleges_id, c_name,
         * c_attribute, remark, insert_date, nextlqs, first_choice and re_choice. They are separate
         * storage, so setting one on a CListBean leaves its list entries unchanged. Any agreement
         * between them must be kept by whatever code fills both levels.
         */
        public static class ZListFormListBean {

            private String zy_id;
            /**
             * Spelled c_list_id, while the parent type uses clist_id. Nothing here checks that an
             * entry's c_list_id matches the clist_id of the CListBean whose list holds it.
             */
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
            private String insert_date;
            private String c_name;
            private String c_attribute;
            /**
             * The zy_last and zy_morelast fields are stored independently of zy_zdf, zy_zdwc and
             * zy_lqs. No value here is computed from another, and nothing checks that they agree.
             */
            private String zy_lastzdf;
            private String zy_lastzdwc;
            private String zy_lastlqs;
            private String nextlqs;
            private String nextzy_attribute;
            private String nextxz;
            private String nextxf;
            private String zy_morelastzdf;
            private String zy_morelastlqs;
            private String zy_morelastzdwc;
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

            /**
             * Introspector.decapitalize turns Zy_Year into zy_Year, because only its first letter
             * is upper case. So for this getter the property name and the field name match, unlike
             * getCYear in CListBean.
             */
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

            /**
             * The same rule applies here: the property is zy_Code, matching the field. Only names
             * whose first two letters after get are capitals keep their leading capital.
             */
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

            public String getZy_lastzdf() {
                return zy_lastzdf;
            }

            public void setZy_lastzdf(String zy_lastzdf) {
                this.zy_lastzdf = zy_lastzdf;
            }

            public String getZy_lastzdwc() {
                return zy_lastzdwc;
            }

            public void setZy_lastzdwc(String zy_lastzdwc) {
                this.zy_lastzdwc = zy_lastzdwc;
            }

            public String getZy_lastlqs() {
                return zy_lastlqs;
            }

            public void setZy_lastlqs(String zy_lastlqs) {
                this.zy_lastlqs = zy_lastlqs;
            }

            public String getNextlqs() {
                return nextlqs;
            }

            public void setNextlqs(String nextlqs) {
                this.nextlqs = nextlqs;
            }

            public String getNextzy_attribute() {
                return nextzy_attribute;
            }

            public void setNextzy_attribute(String nextzy_attribute) {
                this.nextzy_attribute = nextzy_attribute;
            }

            public String getNextxz() {
                return nextxz;
            }

            public void setNextxz(String nextxz) {
                this.nextxz = nextxz;
            }

            public String getNextxf() {
                return nextxf;
            }

            public void setNextxf(String nextxf) {
                this.nextxf = nextxf;
            }

            public String getZy_morelastzdf() {
                return zy_morelastzdf;
            }

            public void setZy_morelastzdf(String zy_morelastzdf) {
                this.zy_morelastzdf = zy_morelastzdf;
            }

            public String getZy_morelastlqs() {
                return zy_morelastlqs;
            }

            public void setZy_morelastlqs(String zy_morelastlqs) {
                this.zy_morelastlqs = zy_morelastlqs;
            }

            public String getZy_morelastzdwc() {
                return zy_morelastzdwc;
            }

            public void setZy_morelastzdwc(String zy_morelastzdwc) {
                this.zy_morelastzdwc = zy_morelastzdwc;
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
}
