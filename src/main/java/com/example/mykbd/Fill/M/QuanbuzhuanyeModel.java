/*
 * Gson target for a two-level tree: each top entry has a zyname and a two_major list whose items
 * carry zyid, zyname and major_num strings. code is parsed alongside data but has no getter.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

public class QuanbuzhuanyeModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String zyname;
        private List<TwoMajorBean> two_major;

        public String getZyname() {
            return zyname;
        }

        public List<TwoMajorBean> getTwo_major() {
            return two_major;
        }

        public static class TwoMajorBean {
            private String zyid;
            private String zyname;
            /**
             * major_num is a string and must be parsed before any arithmetic.
             */
            private String major_num;

            public String getZyid() {
                return zyid;
            }

            public String getZyname() {
                return zyname;
            }

            public String getMajor_num() {
                return major_num;
            }
        }
    }
}
