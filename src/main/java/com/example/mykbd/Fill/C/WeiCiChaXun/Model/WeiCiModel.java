/*
 * Gson target for the rank answer: one data object, not a list, holding the province, subject
 * type, year, score and rank as text, which WeiCiChaXun joins into a single line. A missing data
 * key leaves data null.
 */
package com.example.mykbd.Fill.C.WeiCiChaXun.Model;

/**
 * 位次: the rank of a score in a province's score-to-rank table of a year.
 */
public class WeiCiModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String province;
        private String kelei;
        private String year;
        private String score;
        private String rank;

        public String getProvince() {
            return province;
        }

        public String getKelei() {
            return kelei;
        }

        public String getYear() {
            return year;
        }

        public String getScore() {
            return score;
        }

        public String getRank() {
            return rank;
        }
    }
}
