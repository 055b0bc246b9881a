/*
 * Gson target for one page of news flashes; each item carries an id, title, text, source, creation
 * time, and audio and link URLs. Field names must equal the JSON keys, because Gson fills fields
 * by name and leaves any field with a missing key null.
 */
package com.example.mykbd.Home.M;

import java.util.List;

/** /api/flash/list: a page of news flashes; audio_url and news_url are "" when the flash has none. */
public class ShouyeshujuModel {
    private List<data> data;

    public List<data> getData() {
        return data;
    }

    public static class data {
        private String id;
        private String title;
        private String content;
        private String source;
        private String create_time;
        /**
         * KuaixunAdapter calls isEmpty on this value, so it must be present in every item.
         */
        private String audio_url;
        private String news_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSource() {
            return source;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public String getNews_url() {
            return news_url;
        }
    }
}
