/*
 * A Gson target for a page of experts, with each field named after its JSON key. code has no
 * getter, so callers read the code through BaseModel. distance is kept as text.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model;

import java.util.List;

/** /api/expert/expert_list: a page of experts; distance is null unless sorted by distance. */
public class ZhuanJiaLIeBiaoNewModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String expert_name;
        private String head_img;
        private String expert_info;
        private String distance;

        public String getId() {
            return id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getExpert_info() {
            return expert_info;
        }

        public String getDistance() {
            return distance;
        }
    }
}
