/*
 * Gson fills this model by field name, with the rows nested at data.data, just like the member
 * list models. All three row values are Strings and stay null when their key is missing.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model;

import java.util.List;

/** /api/expert/service_login_video: a page of the expert's videos one user watched. */
public class ShiPinLiuLanNewModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Holds one page of watched videos in server order.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * video_cover and video_name use their own keys, unlike the cover and title keys of
             * the favourites models.
             */
            private String video_cover;
            private String video_name;
            private String create_time;

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo_name() {
                return video_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
