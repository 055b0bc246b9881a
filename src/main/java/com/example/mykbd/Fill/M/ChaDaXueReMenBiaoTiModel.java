package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * The hot-major titles of the university hub's tabs.
 */
public class ChaDaXueReMenBiaoTiModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String major_name;

        public String getMajor_name() {
            return major_name;
        }
    }
}
