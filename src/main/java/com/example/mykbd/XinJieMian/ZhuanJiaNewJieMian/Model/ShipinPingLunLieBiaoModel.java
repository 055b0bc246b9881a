/*
 * A Gson target for the comment list reply, with fields named after the JSON keys. code is filled
 * but has no getter, so the screens read it through BaseModel. DataBean is also parsed on its own
 * from the post and like replies, which return a single comment.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model;

import java.util.List;

/** The comments of a replay; praise_status "-1" = not liked by me. */
public class ShipinPingLunLieBiaoModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One comment row. praise_num is kept as text and shown as the server sends it.
     */
    public static class DataBean {
        private String id;
        private String head_img;
        private String nickname;
        private String comment_content;
        private String create_time;
        private String praise_num;
        private String praise_status;

        public String getId() {
            return id;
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

        public String getCreate_time() {
            return create_time;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getPraise_status() {
            return praise_status;
        }
    }
}
