/*
 * The rows sit two levels deep, at data.data. LiuLanLiShiNew reads them through
 * getData().getData() and opens each row using its type, id, news_url and article_url.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Model;

import java.util.List;

/** My history: a page of /api/member/history_list (type 1 article, 2 video, 3 product). */
public class LiulanlishiNewModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * This is one page of rows in server order, and the whole page is handed to the list
         * screen.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The type is a String, so callers compare it with string literals such as "1", never
             * with numbers.
             */
            private String type;
            /**
             * The id is used for every type: it goes under "id" for articles, under "uid" for
             * videos, and into the query of product links.
             */
            private String id;
            /**
             * This is the link opened for type "1" rows.
             */
            private String news_url;
            /**
             * For type "3" rows, "?id=" and "&tk=" parts are appended to this link before it is
             * opened.
             */
            private String article_url;
            private String cover;
            private String title;
            private String info;
            private String source;
            private String read_num;
            private String video_cover;
            private String video_name;
            private String create_time;
            private String address;

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public String getNews_url() {
                return news_url;
            }

            public String getArticle_url() {
                return article_url;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }

            public String getSource() {
                return source;
            }

            public String getRead_num() {
                return read_num;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo_name() {
                return video_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
