/*
 * Gson fills this model from JSON whose keys match the field names, with the rows nested at
 * data.data. Every value is kept as a String, and any key the reply lacks stays null.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Model;

import java.util.List;

/** Favourite products: a page of /api/member/collect_list, type "7". */
public class WoDeShouCangChanPinModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Holds one page of favourite products, in the order the server sent them.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String article_url;
            private String title;
            private String address;

            /**
             * The id is text, not a number, so it is compared and joined as a string.
             */
            public String getId() {
                return id;
            }

            public String getArticle_url() {
                return article_url;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
