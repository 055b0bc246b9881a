package com.example.mykbd.Home.M;

import java.util.List;

/** /api/search/search type "1": a page of everything whose title or text holds the keyword. */
public class QuanbuSousuoshujuModel {
    private List<data> data;

    public List<data> getData() {
        return data;
    }

    public static class data {
        private String title;
        private String content;
        private String kind;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getKind() {
            return kind;
        }
    }
}
