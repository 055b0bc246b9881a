/*
 * Carries two independent lists under data. ShiPinXiTongGengDuoPaiHangAdapter binds the
 * service_video entries and ShiPinXiTongGengDuoYongHuAdapter binds the member entries. Both
 * adapters read their list's size directly. A reply that lacks either key therefore gives a null
 * list, which the caller must replace before handing it to an adapter.
 */
package com.example.mykbd.Mine.M;

import java.util.List;

/** /api/expert/video_more: the expert's most-watched videos and the users who watched them. */
public class ShiPinXiTongGengDuoModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ServiceVideoBean> service_video;
        private List<MemberBean> member;

        public List<ServiceVideoBean> getService_video() {
            return service_video;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public static class ServiceVideoBean {
            private String video_name;
            /**
             * The count is kept as a String, so the ranking adapter appends text to it rather than
             * formatting a number.
             */
            private String video_views_num;

            public String getVideo_name() {
                return video_name;
            }

            public String getVideo_views_num() {
                return video_views_num;
            }
        }

        public static class MemberBean {
            private String id;
            private String create_time;
            private String service_nickname;
            private String service_head_img;

            public String getId() {
                return id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getService_nickname() {
                return service_nickname;
            }

            public String getService_head_img() {
                return service_head_img;
            }
        }
    }
}
