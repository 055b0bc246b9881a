/*
 * Holds one nested object tree as plain mutable Java beans: a root SanErYiBaoModel with String
 * fields and a list of ZListBean entries, each of which may carry one CollegesFBean and a list of
 * CollegezListBean entries. Every class has only private fields with one public getter and setter
 * each, no declared constructor (so only the implicit no-argument one), and no logic. A caller or
 * mapping library builds an instance empty and then fills it through setters or fields. Apart from
 * the two lists, the nested bean and one boolean flag, every value is a String, so nothing here
 * parses, checks or converts data. No method calls another, so accessors may be used in any order.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel;

import java.util.List;

/**
 * Root of the tree. Every field starts null, so each getter returns null until its setter runs or
 * a mapper fills the field; readers must null-check before use, including getZList before
 * iterating it.
 */
public class SanErYiBaoModel {

    /**
     * Underscores and mixed case in field names are part of the names. If instances are filled by
     * a mapper that reads field names, renaming a field changes which key fills it, even when the
     * accessor names still look right.
     */
    private String pc_list;
    /**
     * punching, stable and protect each sit beside a matching _num field. Nothing in this class
     * keeps a pair consistent or requires one to be set when the other is.
     */
    private String punching;
    private String punching_num;
    private String stable;
    private String stable_num;
    private String protect;
    private String protect_num;
    private String patternGroup;
    private String imgUrl;
    /**
     * The only collection at this level. It is held by reference, so the list passed to setZList
     * is the very list getZList returns, and adding or removing entries through either reference
     * changes the model.
     */
    private List<ZListBean> zList;



    /**
     * Each getter and setter at this level reads or writes exactly one field with no side effects,
     * so repeated calls are harmless and the last setter call wins.
     */
    public String getPc_list() {
        return pc_list;
    }

    public void setPc_list(String pc_list) {
        this.pc_list = pc_list;
    }

    public String getPunching() {
        return punching;
    }

    public void setPunching(String punching) {
        this.punching = punching;
    }

    /**
     * The _num getters return String, not a number. A caller doing arithmetic must parse the value
     * and handle both null and a non-numeric value, for which Integer.parseInt throws
     * NumberFormatException.
     */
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
     * Named with a capital Z for the field zList. java.beans introspection lowercases a name only
     * when its second letter is lowercase, so accessor-based tools see a property called ZList,
     * while field-based tools see zList.
     */
    public List<ZListBean> getZList() {
        return zList;
    }

    /**
     * Stores the caller's list as given, null included. If an unmodifiable list is passed, later
     * changes made through getZList throw UnsupportedOperationException.
     */
    public void setZList(List<ZListBean> zList) {
        this.zList = zList;
    }

    /**
     * One entry of zList. It is declared static, so it holds no reference to a SanErYiBaoModel and
     * can be built on its own with new SanErYiBaoModel.ZListBean(). A reflective mapper can
     * therefore create it without an outer instance.
     */
    public static class ZListBean {

        /**
         * The String fields from zy_id to re_choice use the same names in the same order as in
         * CollegezListBean. The two classes are separate, so changing a field in one does not
         * change the other.
         */
        private String zy_id;
        private String c_list_id;
        private String colleges_id;
        private String zy_name;
        private String zy_attribute;
        /**
         * Mixed case such as zy_Year and zy_Code carries into the accessor names (getZy_Year,
         * getZy_Code). A field-based mapper matches these names case-sensitively.
         */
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
        private String zy_lastzdf;
        private String zy_lastzdwc;
        private String zy_lastlqs;
        /**
         * The only single nested object in ZListBean. It is null unless set, so a chain like
         * getCollegesF().getCId() throws NullPointerException on any entry that lacks one.
         */
        private CollegesFBean collegesF;
        private String nextlqs;
        private String nextzy_attribute;
        private String nextxz;
        private String nextxf;
        private String zy_morelastzdf;
        private String zy_morelastlqs;
        private String zy_morelastzdwc;
        private String first_choice;
        private String re_choice;
        /**
         * Holds CollegezListBean rather than ZListBean, so nesting ends one level down: those
         * entries have no collegesF, no list of their own and no expand flag.
         */
        private List<CollegezListBean> collegezList;

        /**
         * The one non-String field and one of three members with no counterpart in
         * CollegezListBean. As a primitive boolean it can never be null and starts false, so every
         * newly built entry reads false until setExpand(true) is called.
         */
        private boolean isExpand;

        /**
         * The accessor pair follows the JavaBean boolean pattern isX/setX, so introspection
         * reports a property named expand while the field itself is named isExpand. A field-based
         * mapper and an accessor-based mapper therefore use different names for the same flag.
         */
        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The parameter is named expand rather than isExpand, so the assignment needs no this.
         * prefix. Flipping the flag is setExpand(!isExpand()).
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * As at the root, each accessor here touches one field only. There is no equals or
         * hashCode, so two entries with identical values compare unequal, and List.contains or
         * indexOf on zList finds an entry only by identity.
         */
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

        /**
         * Returns the stored nested object itself, not a copy. Setting a field on it changes what
         * every holder of this entry sees.
         */
        public CollegesFBean getCollegesF() {
            return collegesF;
        }

        /**
         * Accepts null, which drops the link. The previous CollegesFBean is left unchanged and
         * stays usable by anyone still holding it.
         */
        public void setCollegesF(CollegesFBean collegesF) {
            this.collegesF = collegesF;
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

        /**
         * Same by-reference rule as getZList: the returned list is the stored list, and changes to
         * it are changes to this entry.
         */
        public List<CollegezListBean> getCollegezList() {
            return collegezList;
        }

        /**
         * Stores the caller's list itself, null included. An unmodifiable list passed here makes
         * later mutation through getCollegezList throw.
         */
        public void setCollegezList(List<CollegezListBean> collegezList) {
            this.collegezList = collegezList;
        }

        /**
         * Static nested inside ZListBean, so its full name is
         * SanErYiBaoModel.ZListBean.CollegesFBean. It holds eleven String fields and no link back
         * to the entry that owns it. One instance could be set on several entries, and a change to
         * it would then show in all of them.
         */
        public static class CollegesFBean {

            private String cId;
            private String cAddress;
            private String class1;
            private String class2;
            private String class3;
            private String class4;
            private String caddress2;
            private String nature;
            private String a_img;
            private String zhpm;
            private String class5;

            /**
             * The fields cId and cAddress yield accessors getCId and getCAddress. Introspection
             * keeps these as properties CId and CAddress because the first two letters are
             * uppercase, so code that looks properties up by name must use that spelling.
             */
            public String getCId() {
                return cId;
            }

            /**
             * Plain assignment with no trimming or validation; null is stored as given.
             */
            public void setCId(String cId) {
                this.cId = cId;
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
             * Last accessor pair of CollegesFBean. Like the rest, it returns null until set.
             */
            public String getClass5() {
                return class5;
            }

            public void setClass5(String class5) {
                this.class5 = class5;
            }
        }

        /**
         * Flat entry of collegezList. It repeats all thirty-two String fields of ZListBean but not
         * collegesF, collegezList or isExpand. The two classes share no parent type and no
         * conversion method, so copying one into the other means calling each of the thirty-two
         * getter and setter pairs.
         */
        public static class CollegezListBean {

            /**
             * Nothing links an entry here to the ZListBean that holds it, other than being inside
             * that bean's collegezList. Matching values such as zy_id or colleges_id across the
             * two levels must be compared explicitly.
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
            private String insert_date;
            private String c_name;
            private String c_attribute;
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

            /**
             * Accessors mirror ZListBean's one for one, with identical names and types. Code that
             * reads ZListBean fields by name through reflection can read these the same way,
             * except for the three members found only in ZListBean.
             */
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

            /**
             * The next-prefixed fields are independent Strings. No code here derives them from, or
             * checks them against, the zy_ fields.
             */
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

            /**
             * Final accessor pair. As everywhere in this tree, the setter overwrites without
             * checks and there is no equals or hashCode, so identical entries remain distinct in
             * collections.
             */
            public String getRe_choice() {
                return re_choice;
            }

            public void setRe_choice(String re_choice) {
                this.re_choice = re_choice;
            }
        }
    }
}
