/*
 * Gson target where data is a flat list of entries with major_id, major_name and universities_num,
 * all strings; universities_num must be parsed before it can be used as a number.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

public class ReMenGengDuoModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String major_id;
        private String major_name;
        private String universities_num;

        public String getMajor_id() {
            return major_id;
        }

        public String getMajor_name() {
            return major_name;
        }

        public String getUniversities_num() {
            return universities_num;
        }
    }
}
