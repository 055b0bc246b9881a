package com.example.mykbd.Home.M;

import java.util.List;

/** /api/flash/search: a page of the news flashes whose title or text holds the keyword. */
public class KuaixunsousuoModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
