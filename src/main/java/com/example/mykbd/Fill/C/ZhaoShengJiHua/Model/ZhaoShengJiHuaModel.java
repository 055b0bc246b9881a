/*
 * Gson target for the admission-plan response, whose data is a single object rather than an array.
 */
package com.example.mykbd.Fill.C.ZhaoShengJiHua.Model;

import java.util.List;

/**
 * 招生计划: a university's plan rows for a year, subject type, batch and direction, with the values each filter can take.
 */
public class ZhaoShengJiHuaModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Gson matches each field to the JSON key of the same name, so renaming one, such as
     * university_plan, leaves it null; a key missing from the reply likewise gives null rather
     * than an empty list.
     */
    public static class DataBean {
        private List<String> year;
        private List<String> category;
        private List<String> pc;
        private List<String> cattribute;
        private List<UniversityPlanBean> university_plan;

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

        public List<UniversityPlanBean> getUniversity_plan() {
            return university_plan;
        }
        /**
         * One major's plan row. All values are kept as strings, so any arithmetic or sorting must
         * parse them first.
         */
        public static class UniversityPlanBean {
            private String zy_Code;
            private String zy_name;
            private String zy_lqs;
            private String zy_xz;
            private String zy_xf;

            public String getZy_Code() {
                return zy_Code;
            }

            public String getZy_name() {
                return zy_name;
            }

            public String getZy_lqs() {
                return zy_lqs;
            }

            public String getZy_xz() {
                return zy_xz;
            }

            public String getZy_xf() {
                return zy_xf;
            }
        }
    }
}
