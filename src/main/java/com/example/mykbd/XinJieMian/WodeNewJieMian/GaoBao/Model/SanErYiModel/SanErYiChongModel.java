/*
 * Holds a nested result tree of plain getter and setter data: a top-level record carries
 * batch-level strings and a list of ZListBean rows. Each row can carry one CollegesFBean and a
 * list of CollegezListBean entries, and those entries carry no further nesting. No method
 * computes, validates or converts anything: every getter returns its stored field and every setter
 * stores its argument, so lists and nested beans are shared by reference with whoever set them.
 * Nearly every value, scores and counts included, is a String, so arithmetic or ordering must
 * parse at the call site and cope with null or non-numeric text.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel;

import java.util.List;

/**
 * Top-level record; only the implicit no-argument constructor exists, so every field is null until
 * its setter runs, and callers must null-check before use.
 */
public class SanErYiChongModel {
    private String pc_list;//批次名称
    /**
     * punching, stable and protect each pair with a _num field that is set on its own, so nothing
     * keeps a name and its count consistent, and each count is text that callers must parse before
     * adding or comparing.
     */
    private String punching;
    private String punching_num;
    private String stable;
    private String stable_num;

    private String protect;
    private String protect_num;

    /**
     * patternGroup and imgUrl are stored exactly as given, with no format or emptiness check, so
     * an empty string and null are distinct states here.
     */
    private String patternGroup;
    private String imgUrl;

    /**
     * Null until setZList is called; an empty list and a null list are different cases that
     * readers of getZList must each handle.
     */
    private List<ZListBean> zList;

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
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this model for every other holder. The accessor pair capitalises the Z: by the JavaBeans
     * naming rule the accessor-derived property is ZList while the field is zList, so binding by
     * accessor and binding by field see different names.
     */
    public List<ZListBean> getZList() {
        return zList;
    }

    public void setZList(List<ZListBean> zList) {
        this.zList = zList;
    }

    /**
     * One row of the list, grouping a main set of zy_ fields with parallel sets under the last,
     * morelast and next prefixes, plus a nested CollegesFBean and a nested list of
     * CollegezListBean entries.
     */
    public static class ZListBean {
        /*院校id*/
        private String colleges_id;
        /**
         * colleges_id, c_list_id and zy_id are all Strings, so comparing ids across rows needs
         * equals rather than ==, which compares references and can fail for equal text.
         */
        private String c_list_id;
        /*专业id*/
        private String zy_id;
        /*3+3专业名字*/
        private String zy_name;
        /*3+3专业分类*/
        private String zy_attribute;
        /*年份*/
        private String zy_Year;
        /*专业类*/
        private String zy_category;
        /*专业批次*/
        private String zy_pc;

        /**
         * The fields from zy_zgf through zy_xf hold numeric-looking values as text; comparing them
         * as Strings orders them lexically, for example "95".compareTo("100") is positive because
         * '9' is greater than '1', so "95" sorts after "100" unless parsed first.
         */
        private String zy_Code;
        /*最高分*/
        private String zy_zgf;
        /*最低分*/
        private String zy_zdf;
        /*平均分*/
        private String zy_pjf;
        /**
         * zy_lqs has a counterpart under each of the last, morelast and next prefixes; all four
         * are set separately and nothing copies or checks one against another.
         */
        private String zy_lqs;
        /*最低位次*/
        private String zy_zdwc;
        /**
         * zy_xz and zy_xf are mirrored by nextxz and nextxf; updating one member of a pair leaves
         * the other unchanged.
         */
        private String zy_xz;
        private String zy_xf;


        /**
         * The next-prefixed fields map one to one onto zy_lqs, zy_attribute, zy_xz and zy_xf; each
         * must be set on its own because no method fills them from the main fields.
         */
        private String nextlqs;
        private String nextzy_attribute;
        private String nextxz;
        private String nextxf;

        private String remark;

        /**
         * The only boolean and the only field with a usable default: it starts false, is never
         * read by any other member of this class, and has no counterpart in CollegezListBean.
         */
        private boolean isExpand;

        /**
         * With an is-prefixed boolean getter and setExpand as its setter, the JavaBeans property
         * name is expand, while the field is named isExpand; tools binding by field and by
         * accessor therefore use different names.
         */
        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Changes only this row; nested CollegezListBean entries carry no such flag, so this state
         * exists only at the ZListBean level.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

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

        /**
         * insert_date is an unparsed String with no enforced format, so sorting rows by it as text
         * is only correct if every value shares one fixed-width layout.
         */
        private String insert_date;
        private String c_name;
        private String c_attribute;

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

        /**
         * The last-prefixed fields repeat the zdf, zdwc and lqs trio from the main set; a null
         * here means never set, which is not the same as zero.
         */
        private String zy_lastzdf;
        private String zy_lastzdwc;
        private String zy_lastlqs;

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
         * A single nested bean, null until setCollegesF is called; getCollegesF hands back that
         * same instance, so changes through it show in this row.
         */
        private CollegesFBean collegesF;

        /**
         * Every field is a String with a matching getter and setter, and no field refers back to
         * the enclosing row, so one instance may be attached to several rows and edits through any
         * of them are seen by all.
         */
        public static class CollegesFBean {
            /**
             * Accessors getCId and getCAddress follow the same naming rule as getZList: the
             * accessor-derived property is CId or CAddress, while the fields are cId and cAddress.
             */
            private String cId;
            /**
             * cAddress and caddress2 are separate fields that differ only in case and suffix;
             * setting one never touches the other.
             */
            private String cAddress;
            /**
             * class1 to class5 are five independent slots with no ordering or required-fill rule;
             * any of them may be null while later ones hold values, so readers must check each.
             */
            private String class1;
            private String class2;
            private String class3;
            private String class4;
            private String class5;
            private String caddress2;
            private String nature;
            private String a_img;
            private String zhpm;

            public String getCId() {
                return cId;
            }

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
             * Declared after the other accessors but paired with class5 in the same way; accessor
             * position has no effect on behaviour.
             */
            public String getClass5() {
                return class5;
            }

            public void setClass5(String class5) {
                this.class5 = class5;
            }
        }

        public CollegesFBean getCollegesF() {
            return collegesF;
        }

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

        /**
         * The morelast-prefixed trio repeats zdf, lqs and zdwc again under a third prefix; like
         * the last set, it is stored independently of the main values.
         */
        private String zy_morelastzdf;
        private String zy_morelastlqs;
        private String zy_morelastzdwc;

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

        /**
         * first_choice and re_choice are free-form Strings; no accepted values are defined here,
         * so callers comparing them must use equals and allow for null.
         */
        private String first_choice;
        private String re_choice;
        /**
         * Null until setCollegezList runs; the getter returns the stored list itself, so edits to
         * it are shared with the code that supplied it.
         */
        private List<CollegezListBean> collegezList;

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

        public List<CollegezListBean> getCollegezList() {
            return collegezList;
        }

        public void setCollegezList(List<CollegezListBean> collegezList) {
            this.collegezList = collegezList;
        }

        /**
         * Repeats every String field of ZListBean, including first_choice and re_choice, but has
         * no isExpand, collegesF or collegezList, so nesting stops at this level. It is a separate
         * class rather than a subclass, so moving data between the two types means copying field
         * by field, and no method here does that.
         */
        public static class CollegezListBean {
            /*院校id*/
            private String colleges_id;
            /*专业分类id*/
            private String c_list_id;
            /*专业id*/
            private String zy_id;
            /*3+3专业名字*/
            private String zy_name;
            /*3+3专业分类*/
            private String zy_attribute;
            /*年份*/
            private String zy_Year;
            /*专业类*/
            private String zy_category;
            /*专业批次*/
            private String zy_pc;

            /**
             * As in ZListBean, the numeric-looking fields from zy_zgf through zy_xf are text and
             * must be parsed before any numeric comparison or sum.
             */
            private String zy_Code;
            /*最高分*/
            private String zy_zgf;
            /*最低分*/
            private String zy_zdf;
            /*平均分*/
            private String zy_pjf;
            private String zy_lqs;
            /*最低位次*/
            private String zy_zdwc;
            private String zy_xz;
            private String zy_xf;

            private String remark;

            /**
             * Declared here in one block, whereas ZListBean spreads the same fields across the
             * class; field order in the source changes nothing about how they are read or set.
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
            private String insert_date;
            private String c_name;
            private String c_attribute;

            public String getZy_id() {
                return zy_id;
            }

            public void setZy_id(String zy_id) {
                this.zy_id = zy_id;
            }

            /**
             * first_choice and re_choice are declared after the first accessor, which Java
             * permits; their accessors behave exactly like the others.
             */
            private String first_choice;

            private String re_choice;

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

            /**
             * Returns the raw stored string; a row whose date was never set gives null here rather
             * than an empty string.
             */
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

            /**
             * These morelast getters return raw strings unchanged; null means the value was never
             * set and must not be read as zero when comparing against the main or last values.
             */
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
        }
    }
}
