package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * A page of a ranking table: each entry is one row of cells; on page 1 the first row is the header.
 */
public class DaxuepaimingModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<String> university;

        public List<String> getUniversity() {
            return university;
        }
    }
}
