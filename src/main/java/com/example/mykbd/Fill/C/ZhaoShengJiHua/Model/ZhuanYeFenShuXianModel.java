/*
 * Gson target for the major score-line response. As in the plan model, data is one object holding
 * the filter choices and a list of rows.
 */
package com.example.mykbd.Fill.C.ZhaoShengJiHua.Model;

import java.util.List;

/**
 * 专业分数线: a university's major lines for a year, subject type, batch and direction, with the values each filter can take.
 */
public class ZhuanYeFenShuXianModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each field is filled from the JSON key spelled the same way, so major_line must keep its
     * underscore to be filled; keys absent from the reply stay null.
     */
    public static class DataBean {
        private List<String> year;
        private List<String> category;
        private List<String> pc;
        private List<String> cattribute;
        private List<MajorLineBean> major_line;

        public List<String> getYear() {
            return year;
        }

        public List<String> getCategory() {
            return category;
        }

        public List<String> getPc() {
            return pc;
        }

        public List<String> getCattribute() {
            return cattribute;
        }

        public List<MajorLineBean> getMajor_line() {
            return major_line;
        }
        /**
         * One major's line, kept entirely as strings; parse values before comparing or computing
         * with them.
         */
        public static class MajorLineBean {
            private String zy_name;
            private String zy_lqs;
            private String zy_zgf;
            private String zy_pjf;
            private String zy_zdf;
            private String zy_zdwc;

            public String getZy_name() {
                return zy_name;
            }

            public String getZy_lqs() {
                return zy_lqs;
            }

            public String getZy_zgf() {
                return zy_zgf;
            }

            public String getZy_pjf() {
                return zy_pjf;
            }

            public String getZy_zdf() {
                return zy_zdf;
            }

            public String getZy_zdwc() {
                return zy_zdwc;
            }
        }
    }
}
