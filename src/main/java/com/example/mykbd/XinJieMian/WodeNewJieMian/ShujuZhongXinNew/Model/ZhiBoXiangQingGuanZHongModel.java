/*
 * Holds one page of the viewers of a live, each row giving a head image URL and a nickname.
 * ZhiBoXiangQingNew parses code-200 answers into it and appends getData().getData() to its own
 * list.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model;

import java.util.List;

/** /api/expert/live_member: a page of the viewers of one live. */
public class ZhiBoXiangQingGuanZHongModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * When this list is missing, the caller's getData().getData().size() throws and its catch
         * shows the error toast.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String service_head_img;
            private String service_nickname;

            public String getService_head_img() {
                return service_head_img;
            }

            public String getService_nickname() {
                return service_nickname;
            }
        }
    }
}
