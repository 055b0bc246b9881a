/*
 * Holds one page of the expert's lives in nested form: an outer data object whose own data field
 * is the list of rows. Each row carries an id, a cover URL, a name, a creation time, a member
 * count and a video length.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model;

import java.util.List;

/** /api/expert/live_list: a page of the expert's lives. */
public class ZhiBoXiTongWodeZhiBoModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * These are the rows of the page, reached through the chain getData().getData(); a parse
         * leaves this null when the inner data field is absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String live_cover;
            private String live_name;
            private String live_create_time;
            /**
             * Every row field, counts included, is kept as a String, so a caller either shows it
             * as text or parses it itself.
             */
            private String member_num;
            private String video_time;

            public String getId() {
                return id;
            }

            public String getLive_cover() {
                return live_cover;
            }

            public String getLive_name() {
                return live_name;
            }

            public String getLive_create_time() {
                return live_create_time;
            }

            public String getMember_num() {
                return member_num;
            }

            public String getVideo_time() {
                return video_time;
            }
        }
    }
}
