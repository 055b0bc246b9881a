/*
 * Unlike the paged models, data here is a single object rather than a page wrapper. It holds three
 * parts: time_member is a per-day series, video holds the overall totals, and service_video holds
 * per-video view counts. Every count is a String, so a caller that sums or charts them must parse
 * each value itself.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model;

import java.util.List;

/** /api/expert/video_data: views a day, the totals and the most viewed videos. */
public class ShiPinXiTongTongjiModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Holds one entry per day in server order, each giving time, year and num.
         */
        private List<TimeMemberBean> time_member;
        /**
         * This object holds the totals; it is null if the reply has no video key.
         */
        private VideoBean video;
        /**
         * Holds the most viewed videos, each with a name and a view count, in the order the server
         * sent them.
         */
        private List<ServiceVideoBean> service_video;

        public List<TimeMemberBean> getTime_member() {
            return time_member;
        }

        public VideoBean getVideo() {
            return video;
        }

        public List<ServiceVideoBean> getService_video() {
            return service_video;
        }

        public static class TimeMemberBean {
            /**
             * time and year come in separate keys, so a caller that needs both must join them
             * itself.
             */
            private String time;
            private String year;
            /**
             * num is the count for that day, kept as text.
             */
            private String num;

            public String getTime() {
                return time;
            }

            public String getYear() {
                return year;
            }

            public String getNum() {
                return num;
            }
        }

        public static class VideoBean {
            /**
             * Every total below is a String, not a number.
             */
            private String video_num;
            private String average_num;
            private String comment_num;
            private String browse_num;
            private String member_num;
            private String seven_days_num;

            public String getVideo_num() {
                return video_num;
            }

            public String getAverage_num() {
                return average_num;
            }

            public String getComment_num() {
                return comment_num;
            }

            public String getBrowse_num() {
                return browse_num;
            }

            public String getMember_num() {
                return member_num;
            }

            public String getSeven_days_num() {
                return seven_days_num;
            }
        }

        public static class ServiceVideoBean {
            private String video_name;
            /**
             * The view count is kept as text and must be parsed before any comparison or sorting.
             */
            private String video_views_num;

            public String getVideo_name() {
                return video_name;
            }

            public String getVideo_views_num() {
                return video_views_num;
            }
        }
    }
}
