/*
 * Gson fills this model by field name, with the rows at data.data. Every value is a String, and a
 * key missing from the reply leaves its field null.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Model;

import java.util.List;

/** My comments: a page of /api/member/comment_list (type "1" article, "2" video). */
public class WodePingLunModelNew {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Holds one page of the user's comments in server order.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The type is compared as text, "1" or "2", not as a number.
             */
            private String type;
            private String id;
            private String news_url;
            private String head_img;
            private String nickname;
            private String create_time;
            /**
             * The user's comment text is kept under comment_content, while title holds the title
             * of what was commented on.
             */
            private String comment_content;
            private String cover;
            private String title;

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public String getNews_url() {
                return news_url;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getComment_content() {
                return comment_content;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
