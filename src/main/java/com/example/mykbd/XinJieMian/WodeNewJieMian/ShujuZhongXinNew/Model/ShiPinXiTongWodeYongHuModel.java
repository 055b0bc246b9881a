/*
 * Gson fills this model by field name, with the rows at data.data. Each row is one viewer, with an
 * id, an avatar, a nickname and a time, all as Strings that stay null when their key is missing.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model;

import java.util.List;

/** /api/expert/video_member: a page of the users who watched the expert's videos. */
public class ShiPinXiTongWodeYongHuModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Holds one page of viewers in server order.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The viewer's id is kept as text.
             */
            private String id;
            /**
             * The avatar and nickname come under service_-prefixed keys, not head_img and
             * nickname.
             */
            private String service_head_img;
            private String service_nickname;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getService_head_img() {
                return service_head_img;
            }

            public String getService_nickname() {
                return service_nickname;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
