/*
 * Gson fills this model by field name, with the rows at data.data. Each row carries one flat set
 * of fields for every kind of like, so fields that do not apply to a row's type are simply absent
 * and stay null.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Model;

import java.util.List;

/** My likes: a page of /api/member/praise_list (type 1 article, 2 comment, 5 video). */
public class WodeDianZanNewModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Holds one page of liked items in server order; it is null if the reply lacks the inner
         * data key.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The type is a String holding values such as "1", "2" or "5", so it is compared as
             * text.
             */
            private String type;
            /**
             * The id is kept as text and is not parsed.
             */
            private String id;
            private String news_url;
            private String head_img;
            private String nickname;
            private String create_time;
            private String content;
            private String title;
            private String cover;
            /**
             * class_type is a separate key from type. Gson fills both independently, so one must
             * not be read in place of the other.
             */
            private String class_type;
            private String expert_name;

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

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getClass_type() {
                return class_type;
            }

            public String getExpert_name() {
                return expert_name;
            }
        }
    }
}
