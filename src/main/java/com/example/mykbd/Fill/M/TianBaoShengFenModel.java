/*
 * Gson target for one object under data: time as a string and a province list. Each province entry
 * carries id, province, pattern, pgroupid and the two score bounds, all as strings, so any range
 * check needs numeric parsing first.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * 填报省份: the days left to the exam and the provinces with their subject pattern and score range.
 */
public class TianBaoShengFenModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        private List<ProvinceBean> province;

        public String getTime() {
            return time;
        }

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public static class ProvinceBean {
            private String id;
            private String province;
            private String pattern;
            private String pgroupid;
            /**
             * Both bounds are strings, and comparing them as text would put "90" above "650", so
             * they must be parsed before comparing.
             */
            private String highest_score;
            private String lowest_score;

            public String getId() {
                return id;
            }

            public String getProvince() {
                return province;
            }

            public String getPattern() {
                return pattern;
            }

            public String getPgroupid() {
                return pgroupid;
            }

            public String getHighest_score() {
                return highest_score;
            }

            public String getLowest_score() {
                return lowest_score;
            }
        }
    }
}
