/*
 * Each DataBean in data is one page of the flip list. Its type says which layout the page uses and
 * how many new_id entries that layout fills. A page whose new_id list is shorter than its type
 * needs has too few articles for that layout, so a binder has to check the size before it reads by
 * index.
 */
package com.example.mykbd.News.Model;

import java.util.List;

/** 翻页资讯: each page is one flip page of type "1", "2" or "3" holding 1, 3 or 4 articles. */
public class FanyeModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The types "1", "2" and "3" are Strings, not numbers, so compare them with equals.
         */
        private String type;
        private List<NewIdBean> new_id;

        public String getType() {
            return type;
        }

        public List<NewIdBean> getNew_id() {
            return new_id;
        }

        public static class NewIdBean {
            private String id;
            private String news_url;
            private String cover;
            private String title;
            private String source;
            private String praise_num;
            private String info;
            /**
             * label is the one field here that the saved-article model ShoucangZixunModel lacks.
             */
            private String label;

            public String getId() {
                return id;
            }

            public String getNews_url() {
                return news_url;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getPraise_num() {
                return praise_num;
            }

            public String getInfo() {
                return info;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
