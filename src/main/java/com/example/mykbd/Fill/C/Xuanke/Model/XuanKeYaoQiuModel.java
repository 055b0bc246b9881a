/*
 * Holds a nested response made of a status code, a message, and a data object. The data object
 * carries two string fields, a list of CollegeDateBean entries and a list of DataBean entries.
 * Every type is a plain mutable holder whose getters return exactly what the setters stored, so
 * unset fields read as null, or 0 for the int code. Lists are kept by reference, so changes made
 * through a returned list show up in the model itself.
 */
package com.example.mykbd.Fill.C.Xuanke.Model;

import java.util.List;

public class XuanKeYaoQiuModel {

    /**
     * Stored as an int, whereas ZhuanYeXiangQingModel keeps its code as a String, so status checks
     * written for one model cannot be reused unchanged on the other.
     */
    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Payload of the outer data field. It has its own field also named data, so the path from the
     * top-level model to the DataBean list is getData().getData().
     */
    public static class DataBeanX {

        private String edu_logo_url;
        private String edu_kaobida_url;
        /**
         * Null until setCollegeDate is called; the getter hands back the same list instance that
         * was set, not a copy.
         */
        private List<CollegeDateBean> collegeDate;
        private List<DataBean> data;

        public String getEdu_logo_url() {
            return edu_logo_url;
        }

        public void setEdu_logo_url(String edu_logo_url) {
            this.edu_logo_url = edu_logo_url;
        }

        public String getEdu_kaobida_url() {
            return edu_kaobida_url;
        }

        public void setEdu_kaobida_url(String edu_kaobida_url) {
            this.edu_kaobida_url = edu_kaobida_url;
        }

        public List<CollegeDateBean> getCollegeDate() {
            return collegeDate;
        }

        public void setCollegeDate(List<CollegeDateBean> collegeDate) {
            this.collegeDate = collegeDate;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Each entry keeps eight String fields with no parsing or checks. class1 to class5 are
         * independent values whose getters and setters are declared out of numeric order, which
         * has no effect on behavior.
         */
        public static class CollegeDateBean {

            private String cName;
            private String class1;
            private String nature;
            private String class5;
            private String class2;
            private String class3;
            private String class4;
            private String a_img;

            public String getCName() {
                return cName;
            }

            public void setCName(String cName) {
                this.cName = cName;
            }

            public String getA_img() {
                return a_img;
            }

            public void setA_img(String a_img) {
                this.a_img = a_img;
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

            public String getClass5() {
                return class5;
            }

            public void setClass5(String class5) {
                this.class5 = class5;
            }

            public String getClass1() {
                return class1;
            }

            public void setClass1(String class1) {
                this.class1 = class1;
            }

            public String getNature() {
                return nature;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }

            public String getClass4() {
                return class4;
            }

            public void setClass4(String class4) {
                this.class4 = class4;
            }
        }

        /**
         * Each entry carries five String fields. first_choice and re_choice are kept as text, so
         * any comparison or numeric use of them must be done by the caller, including handling
         * null.
         */
        public static class DataBean {

            private String zy_code;
            private String c_name;
            private String zy_name;
            private String first_choice;
            private String re_choice;

            public String getZy_code() {
                return zy_code;
            }

            public void setZy_code(String zy_code) {
                this.zy_code = zy_code;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public String getZy_name() {
                return zy_name;
            }

            public void setZy_name(String zy_name) {
                this.zy_name = zy_name;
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
