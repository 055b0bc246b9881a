/*
 * Holds a result made of an int code, a msg string and a list of DataBean entries, each DataBean
 * carrying twelve string fields. Every field is read and written only through plain getters and
 * setters, with no validation or copying, so values stay null (or 0 for code) until they are set.
 */
package com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model;

import java.util.List;

public class ZhuanYeDaXueLieBiaoMOdel {

    private int code;
    private String msg;
    /**
     * setData stores the caller's list reference and getData hands back that same list, so a
     * change made through either side shows up in this model; the list may be null.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; every field is a String,
     * including class1 to class5, and nothing checks their content.
     */
    public static class DataBean {

        private String cId;
        private String including_zy;
        private String first_choice;
        private String re_choice;
        private String nature;
        private String class1;
        private String class2;
        private String class3;
        private String class4;
        private String class5;
        private String c_name;
        private String zy_name;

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

        public String getIncluding_zy() {
            return including_zy;
        }

        public void setIncluding_zy(String including_zy) {
            this.including_zy = including_zy;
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
         * Accessors for cId are spelled CId, so an accessor-based property name is CId while the
         * field is cId; keep the pair in step when renaming.
         */
        public String getCId() {
            return cId;
        }

        public void setCId(String cId) {
            this.cId = cId;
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
}
