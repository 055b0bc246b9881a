/*
 * Gson fills this model by field name. data is one object, and its totals sit directly on it
 * rather than in a nested bean as in the video statistics. Every count is a String.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model;

import java.util.List;

/** /api/expert/live_data: viewers a day and the totals of the expert's lives. */
public class ZhiBoXiTongTongJiModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Holds one entry per day in server order.
         */
        private List<TimeMemberBean> time_member;
        /**
         * The live count and both averages are kept as text and must be parsed before any
         * arithmetic.
         */
        private String live_num;
        private String average_member;
        private String average_time;

        public List<TimeMemberBean> getTime_member() {
            return time_member;
        }

        public String getLive_num() {
            return live_num;
        }

        public String getAverage_member() {
            return average_member;
        }

        public String getAverage_time() {
            return average_time;
        }

        public static class TimeMemberBean {
            private String time;
            private String year;
            /**
             * The day's count comes under member_num here, whereas the video statistics use num.
             */
            private String member_num;

            public String getTime() {
                return time;
            }

            public String getYear() {
                return year;
            }

            public String getMember_num() {
                return member_num;
            }
        }
    }
}
