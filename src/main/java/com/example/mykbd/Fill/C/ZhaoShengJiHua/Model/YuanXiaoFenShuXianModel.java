/*
 * Gson target for the score-line response, where data is an array of per-year rows.
 */
package com.example.mykbd.Fill.C.ZhaoShengJiHua.Model;

import java.util.List;

/**
 * 院校分数线: a university's lowest, average and highest scores by year and batch.
 */
public class YuanXiaoFenShuXianModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Gson fills fields by their exact names, so each must match its JSON key; for example, the
     * key cYear fills cYear, which getCYear reads. Every value stays a string, and an absent key
     * leaves null.
     */
    public static class DataBean {
        private String cYear;
        private String c_name;
        private String pc;
        private String c_lqs;
        private String c_zgf;
        private String c_pjf;
        private String c_zdf;
        private String c_zdwc;

        public String getCYear() {
            return cYear;
        }

        public String getC_name() {
            return c_name;
        }

        public String getPc() {
            return pc;
        }

        public String getC_lqs() {
            return c_lqs;
        }

        public String getC_zgf() {
            return c_zgf;
        }

        public String getC_pjf() {
            return c_pjf;
        }

        public String getC_zdf() {
            return c_zdf;
        }

        public String getC_zdwc() {
            return c_zdwc;
        }
    }
}
