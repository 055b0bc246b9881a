package com.example.mykbd.LiveBroadcast.M;

import java.io.Serializable;

/**
 * A chat line of a live room, as the chat panel lists it (sent in a broadcast, hence Serializable).
 */
public class GuankanzhiboXiaoxiModel {
    public static class data implements Serializable {
        private String name;
        private String content;

        public data(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
