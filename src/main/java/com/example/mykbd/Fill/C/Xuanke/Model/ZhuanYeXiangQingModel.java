/*
 * Holds a nested response made of a String status code, a message, and data that holds one
 * MajorBean plus an int collection value. MajorBean stores fifteen String fields, and none of them
 * is parsed or validated here, so unset ones read as null. Every type is a mutable holder whose
 * getters return exactly what the setters stored.
 */
package com.example.mykbd.Fill.C.Xuanke.Model;

public class ZhuanYeXiangQingModel {

    /**
     * Kept as a String, so a status check compares text, for example "200".equals(getCode()),
     * which also copes with a null code. The int code of XuanKeYaoQiuModel needs a numeric check
     * instead.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setMajor is called, so a chained call such as
         * getData().getMajor().getZyname() fails unless both levels were set first.
         */
        private MajorBean major;
        /**
         * A primitive int, so when it is never set it reads 0 rather than null, and an unset value
         * cannot be told apart from an explicit 0.
         */
        private int collection;

        public MajorBean getMajor() {
            return major;
        }

        public void setMajor(MajorBean major) {
            this.major = major;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        /**
         * Fields that look numeric, such as years, type_proportion and sex_proportion, are
         * Strings. A caller wanting a number must parse them and handle null or non-numeric text
         * itself.
         */
        public static class MajorBean {

            private String zyid;
            private String zyname;
            private String abs;
            private String zykc;
            private String jyfx;
            private String pymb;
            private String pyyq;
            private String xkyq;
            private String zwzs;
            private String arr;
            private String academic;
            private String type_proportion;
            private String sex_proportion;
            private String years;
            private String superior;

            public String getSuperior() {
                return superior;
            }

            public void setSuperior(String superior) {
                this.superior = superior;
            }

            public String getArr() {
                return arr;
            }

            public void setArr(String arr) {
                this.arr = arr;
            }

            public String getYears() {
                return years;
            }

            public void setYears(String years) {
                this.years = years;
            }

            public String getAcademic() {
                return academic;
            }

            public void setAcademic(String academic) {
                this.academic = academic;
            }

            public String getType_proportion() {
                return type_proportion;
            }

            public void setType_proportion(String type_proportion) {
                this.type_proportion = type_proportion;
            }

            public String getSex_proportion() {
                return sex_proportion;
            }

            public void setSex_proportion(String sex_proportion) {
                this.sex_proportion = sex_proportion;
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

            public String getAbs() {
                return abs;
            }

            public void setAbs(String abs) {
                this.abs = abs;
            }

            public String getZykc() {
                return zykc;
            }

            public void setZykc(String zykc) {
                this.zykc = zykc;
            }

            public String getJyfx() {
                return jyfx;
            }

            public void setJyfx(String jyfx) {
                this.jyfx = jyfx;
            }

            public String getPymb() {
                return pymb;
            }

            public void setPymb(String pymb) {
                this.pymb = pymb;
            }

            public String getPyyq() {
                return pyyq;
            }

            public void setPyyq(String pyyq) {
                this.pyyq = pyyq;
            }

            public String getXkyq() {
                return xkyq;
            }

            public void setXkyq(String xkyq) {
                this.xkyq = xkyq;
            }

            public String getZwzs() {
                return zwzs;
            }

            public void setZwzs(String zwzs) {
                this.zwzs = zwzs;
            }
        }
    }
}
