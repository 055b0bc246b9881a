/*
 * Holds one reply as four separate groups under data: the account header, video figures, live
 * figures and banner figures. Every figure is kept as a String, so a screen can show it exactly as
 * sent but must parse it to compare or add. There are no setters, and a reflective JSON mapper
 * fills each field from the key of the same name. A group missing from the reply makes its getter
 * return null, so each group has to be checked before it is read.
 */
package com.example.mykbd.Mine.M;

/** /api/expert/data_index: the older data centre's figures of the expert's videos, lives and banners. */
public class ShuJuZhongXinShouYeModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Holds the account's avatar, nickname, join time and three counts. Its push_num is
         * separate from banner's push_num even though the name is the same.
         */
        private UpBean up;
        private VideoBean video;
        private LiveBean live;
        /**
         * Holds only a push count and a click count, each read independently of the other groups.
         */
        private BannerBean banner;

        public UpBean getUp() {
            return up;
        }

        public VideoBean getVideo() {
            return video;
        }

        public LiveBean getLive() {
            return live;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public static class UpBean {
            private String head_img;
            private String nickname;
            private String create_time;
            private String article_num;
            private String push_num;
            private String live_num;

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getArticle_num() {
                return article_num;
            }

            public String getPush_num() {
                return push_num;
            }

            public String getLive_num() {
                return live_num;
            }
        }

        /**
         * Holds totals and a seven-day figure for the videos. average_num is sent ready-made;
         * nothing here derives it from the other counts.
         */
        public static class VideoBean {
            private String browse_num;
            private String seven_days_num;
            private String member_num;
            private String video_num;
            private String comment_num;
            private String average_num;

            public String getBrowse_num() {
                return browse_num;
            }

            public String getSeven_days_num() {
                return seven_days_num;
            }

            public String getMember_num() {
                return member_num;
            }

            public String getVideo_num() {
                return video_num;
            }

            public String getComment_num() {
                return comment_num;
            }

            public String getAverage_num() {
                return average_num;
            }
        }

        /**
         * Holds three live counts that are independent of the header's own live_num.
         */
        public static class LiveBean {
            private String live_num;
            private String live_member_num;
            private String live_back_num;

            public String getLive_num() {
                return live_num;
            }

            public String getLive_member_num() {
                return live_member_num;
            }

            public String getLive_back_num() {
                return live_back_num;
            }
        }

        /**
         * Each figure may be missing on its own, in which case its getter returns null.
         */
        public static class BannerBean {
            private String push_num;
            private String click_num;

            public String getPush_num() {
                return push_num;
            }

            public String getClick_num() {
                return click_num;
            }
        }
    }
}
