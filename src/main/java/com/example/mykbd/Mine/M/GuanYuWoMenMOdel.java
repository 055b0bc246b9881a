package com.example.mykbd.Mine.M;

import java.util.List;

/** The app's settings from /api/index/about: one value a row (about text, version, ..., apk address). */
public class GuanYuWoMenMOdel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
