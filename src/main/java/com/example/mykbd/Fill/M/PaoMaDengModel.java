/*
 * Gson target where data is a list of notices, each with a title and a create_time that stays an
 * unparsed string.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * 跑马灯: the marquee notices.
 */
public class PaoMaDengModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
