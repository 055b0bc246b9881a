/*
 * Holds the logged-in user's profile. Gson fills it by matching JSON keys to field names, so the
 * names must keep the server's spelling. There are no setters, and a key missing from the reply
 * leaves its field null.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Model;

/** The profile from /api/member/member_info. */
public class GeRenXinXiModel {
    /**
     * The single profile object; it is null if the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String head_img;
        private String nickname;
        private String account;
        private String service_name;
        private String expert_content;

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAccount() {
            return account;
        }

        public String getService_name() {
            return service_name;
        }

        public String getExpert_content() {
            return expert_content;
        }
    }
}
