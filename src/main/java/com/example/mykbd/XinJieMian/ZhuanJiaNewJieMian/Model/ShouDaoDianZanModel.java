/*
 * A Gson target for the likes-received reply. Here data is an object, and its own data field holds
 * the rows, so callers reach the list through getData().getData(). code has no getter; the screens
 * read it through BaseModel instead. No field is checked or converted here, and all values stay as
 * the JSON text.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model;

import java.util.List;

/** Likes received: type "2" on one of my comments, "5" on one of my videos. */
public class ShouDaoDianZanModel {
    private String code;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One notice row. video_id is what a tap sends on as the replay's uid, whichever type the
         * row has. cover and title belong to the video.
         */
        public static class DataBean {
            private String type;
            private String head_img;
            private String nickname;
            private String comment_content;
            private String content_create_time;
            private String create_time;
            private String cover;
            private String title;
            private String video_id;

            public String getType() {
                return type;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public String getComment_content() {
                return comment_content;
            }

            public String getContent_create_time() {
                return content_create_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_id() {
                return video_id;
            }
        }
    }
}
