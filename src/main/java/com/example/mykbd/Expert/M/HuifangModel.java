/*
 * Holds one page of replay videos: a code and a list of entries, each with an id, a cover, a name,
 * a time and a video URL, all strings.
 */
package com.example.mykbd.Expert.M;

import java.util.List;

/** /api/expert/replay: a page of an expert's replays. */
public class HuifangModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String video_cover;
        private String video_name;
        /**
         * Kept as received; nothing here parses it into a number or duration.
         */
        private String video_time;
        private String video_url;

        public String getId() {
            return id;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getVideo_name() {
            return video_name;
        }

        public String getVideo_time() {
            return video_time;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
