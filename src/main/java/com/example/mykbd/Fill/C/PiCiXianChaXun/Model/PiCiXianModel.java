/*
 * Gson target for the batch-line answer: a list of rows, each holding its year, batch, subject
 * type and line as text, which PiCiXianChaXun joins into one string per row. A missing data key
 * leaves the list null.
 */
package com.example.mykbd.Fill.C.PiCiXianChaXun.Model;

import java.util.List;

/**
 * 批次线: a province's batch lines by year and subject type.
 */
public class PiCiXianModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String year;
        private String batch;
        private String kelei;
        private String line;

        public String getYear() {
            return year;
        }

        public String getBatch() {
            return batch;
        }

        public String getKelei() {
            return kelei;
        }

        public String getLine() {
            return line;
        }
    }
}
