/*
 * Maps a page of saved articles under data.data. Each entry carries its id, page address, cover
 * image, title, summary, source and praise count, all as Strings. The fields match the article
 * entries of FanyeModel apart from label.
 */
package com.example.mykbd.Mine.M;

import java.util.List;

/** Favourite articles: a page of /api/member/collect_list, type "1". */
public class ShoucangZixunModel {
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
            private String id;
            private String news_url;
            private String cover;
            private String title;
            private String info;
            private String source;
            /**
             * This count is a String, so a caller must parse it before doing any arithmetic with
             * it.
             */
            private String praise_num;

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

            public String getInfo() {
                return info;
            }

            public String getSource() {
                return source;
            }

            public String getPraise_num() {
                return praise_num;
            }
        }
    }
}
