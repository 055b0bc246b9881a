/*
 * Gson fills this model by field name, with the rows at data.data. Each row keeps only the id,
 * title, cover and time as Strings, and any key the reply lacks stays null.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Model;

import java.util.List;

/** Favourite videos: a page of /api/member/collect_list, type "2". */
public class WodeShoucangShiPinNewModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Holds one page of favourite videos, in the order the server sent them.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String cover;
            private String create_time;

            /**
             * The id is kept as text and is never parsed as a number.
             */
            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
