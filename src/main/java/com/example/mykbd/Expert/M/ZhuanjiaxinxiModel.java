/*
 * Holds the expert list grouped by letter: each group has its letter in expert_first and its
 * experts in info. Each expert carries the five values the Person constructor takes: name, avatar,
 * id, user id and introduction.
 */
package com.example.mykbd.Expert.M;

import java.util.List;

/** /api/expert/letter_list: the experts grouped under the first letter of their names. */
public class ZhuanjiaxinxiModel {
    private List<data> data;

    public List<data> getData() {
        return data;
    }

    public static class data {
        private String expert_first;
        /**
         * Nothing here sorts groups or experts; they keep the order in which they were filled in.
         */
        private List<info> info;

        public String getExpert_first() {
            return expert_first;
        }

        public List<info> getInfo() {
            return info;
        }

        public static class info {
            private String expert_name;
            private String head_img;
            private String id;
            private String user_id;
            private String expert_info;

            public String getExpert_name() {
                return expert_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getExpert_info() {
                return expert_info;
            }
        }
    }
}
