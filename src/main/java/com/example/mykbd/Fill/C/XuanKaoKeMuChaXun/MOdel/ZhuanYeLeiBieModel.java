/*
 * Gson target for a list of major categories: data holds a major list whose rows give an id and a
 * name as text. code has no getter here, and a missing major key leaves the list null.
 */
package com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel;

import java.util.List;

public class ZhuanYeLeiBieModel {
    private String code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MajorBean> major;

        public List<MajorBean> getMajor() {
            return major;
        }

        public static class MajorBean {
            private String zyid;
            private String zyname;

            public String getZyid() {
                return zyid;
            }

            public String getZyname() {
                return zyname;
            }
        }
    }
}
