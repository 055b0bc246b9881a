/*
 * data.data lists each favourite major as an id in zyid plus a title. A reflective mapper fills
 * these fields from keys with the same names, so a missing key reads back as null.
 */
package com.example.mykbd.Mine.M;

import java.util.List;

/** Favourite majors: a page of /api/member/collect_list, type "6". */
public class GuanZhuZhuanYeModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String zyid;
            private String title;

            public String getZyid() {
                return zyid;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
