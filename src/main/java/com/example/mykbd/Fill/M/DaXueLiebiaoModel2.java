/*
 * Gson target whose data object wraps a second data list, so callers read getData().getData().
 * Entries mirror DaXueLiebiaoModel.DataBean but use lowercase cid and cname keys, while CAddress2
 * keeps its capitals. The hierarchy list reuses DaXueLiebiaoModel's HierarchyBean type.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * A page of the universities strong in one hot major (the hub's later tabs).
 */
public class DaXueLiebiaoModel2 {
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
            /**
             * A lowercase key with the getter getCid, unlike getCId in DaXueLiebiaoModel.
             */
            private String cid;
            private String a_img;
            private String cname;
            private String category;
            private String CAddress2;
            private List<DaXueLiebiaoModel.DataBean.HierarchyBean> hierarchy;

            public String getCid() {
                return cid;
            }

            public String getA_img() {
                return a_img;
            }

            public String getCname() {
                return cname;
            }

            public String getCategory() {
                return category;
            }

            public String getCAddress2() {
                return CAddress2;
            }

            public List<DaXueLiebiaoModel.DataBean.HierarchyBean> getHierarchy() {
                return hierarchy;
            }
        }
    }
}
