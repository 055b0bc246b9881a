/*
 * Gson target for one object under data that groups four parts: banner images, fill_follow cards,
 * news items and assess_num. Each fill_follow card has a title and its own list of entries with
 * id, title and follow_url. News items carry id, title, source and news_url. Every field is read
 * through getters only.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * 关注、资讯和轮播: the banner images, the follow cards (three entries each), the exam news and the
 * number of finished tests.
 */
public class GuanzhuZiXunBannerModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<FillFollowBean> fill_follow;
        private List<NewsBean> news;
        /**
         * An int, so an absent key parses as 0.
         */
        private int assess_num;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<FillFollowBean> getFill_follow() {
            return fill_follow;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public int getAssess_num() {
            return assess_num;
        }

        public static class BannerBean {
            private String images;

            /**
             * images is one string per banner entry, not a list, despite its plural key.
             */
            public String getImages() {
                return images;
            }
        }

        public static class FillFollowBean {
            private String title;
            /**
             * The number of entries per card comes straight from the JSON; nothing here caps it or
             * pads it to three.
             */
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String title;
                /**
                 * follow_url and news_url are kept as raw strings; no URL parsing happens in this
                 * class.
                 */
                private String follow_url;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getFollow_url() {
                    return follow_url;
                }
            }
        }

        public static class NewsBean {
            private String id;
            private String title;
            private String source;
            private String news_url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getNews_url() {
                return news_url;
            }
        }
    }
}
