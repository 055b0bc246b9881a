/*
 * A Gson target whose data object carries two separate lists, is_tui and is_hot. Each list is
 * returned as it was parsed, so it can be null if the key is absent. code has no getter, and
 * callers check it through BaseModel.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model;

import java.util.List;

/** /api/expert/back_video: the recommended replays (banner) and the hot courses (grid). */
public class ZhuanJiaShiPinTuiJianModel {
    private String code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<IsTuiBean> is_tui;
        private List<IsHotBean> is_hot;

        public List<IsTuiBean> getIs_tui() {
            return is_tui;
        }

        public List<IsHotBean> getIs_hot() {
            return is_hot;
        }

        /**
         * A banner entry needs only its id and a cover image.
         */
        public static class IsTuiBean {
            private String id;
            private String video_cover;

            public String getId() {
                return id;
            }

            public String getVideo_cover() {
                return video_cover;
            }
        }

        /**
         * A grid entry adds the video's name and the expert's name to the id and cover.
         */
        public static class IsHotBean {
            private String id;
            private String video_cover;
            private String video_name;
            private String expert_name;

            public String getId() {
                return id;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo_name() {
                return video_name;
            }

            public String getExpert_name() {
                return expert_name;
            }
        }
    }
}
