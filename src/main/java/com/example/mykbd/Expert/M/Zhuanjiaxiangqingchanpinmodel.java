package com.example.mykbd.Expert.M;

import java.util.List;

/** /api/expert/product: a page of an expert's products, each with its video. */
public class Zhuanjiaxiangqingchanpinmodel {
    private List<data> data;

    public List<data> getData() {
        return data;
    }

    public static class data {
        private String title;
        private String video_url;

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
