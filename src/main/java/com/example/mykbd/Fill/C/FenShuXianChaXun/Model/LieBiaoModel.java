/*
 * Holds one page of the recommendation answer as Gson fills it from JSON. The outer data object
 * carries the total and the page's list. Each university row carries its own figures and a list of
 * majors, and each major row repeats some of the same kinds of figures at major level. Every value
 * is kept as a String, so callers parse numbers themselves. There are no setters, so instances
 * come only from Gson, which matches JSON keys to field names; renaming a field silently leaves it
 * null.
 */
package com.example.mykbd.Fill.C.FenShuXianChaXun.Model;

import java.util.List;

/**
 * 推荐院校列表: the total and one page of universities for a score, each marked 冲, 稳 or 保, with
 * its matching majors.
 */
public class LieBiaoModel {
    /**
     * Null when the answer has no data key; callers reach the page's rows through
     * getData().getData().
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Total count as text, for example "120", which a pager must parse; it is kept apart from
         * the inner list, which holds only one page.
         */
        private String total;
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String cId;
            private String cName;
            private String stable;
            private String class1;
            private String class2;
            private String class3;
            private String class5;
            private String zhpm;
            private String nextlqs;
            private String c_zdf;
            private String c_lqs;
            private String major_num;
            /**
             * Null, not empty, when the key is absent, so loops over it need a null check.
             */
            private List<MajorBean> major;

            public String getCId() {
                return cId;
            }

            public String getCName() {
                return cName;
            }

            public String getStable() {
                return stable;
            }

            public String getClass1() {
                return class1;
            }

            public String getClass2() {
                return class2;
            }

            public String getClass3() {
                return class3;
            }

            public String getClass5() {
                return class5;
            }

            public String getZhpm() {
                return zhpm;
            }

            public String getNextlqs() {
                return nextlqs;
            }

            public String getC_zdf() {
                return c_zdf;
            }

            public String getC_lqs() {
                return c_lqs;
            }

            public String getMajor_num() {
                return major_num;
            }

            public List<MajorBean> getMajor() {
                return major;
            }

            public static class MajorBean {
                private String zyid;
                private String zy_name;
                private String zy_xz;
                private String zy_xf;
                /**
                 * Same key name as the university-level nextlqs, but mapped separately for each
                 * major.
                 */
                private String nextlqs;
                private String zy_zdf;
                private String zy_lqs;

                public String getZyid() {
                    return zyid;
                }

                public String getZy_name() {
                    return zy_name;
                }

                public String getZy_xz() {
                    return zy_xz;
                }

                public String getZy_xf() {
                    return zy_xf;
                }

                public String getNextlqs() {
                    return nextlqs;
                }

                public String getZy_zdf() {
                    return zy_zdf;
                }

                public String getZy_lqs() {
                    return zy_lqs;
                }
            }
        }
    }
}
