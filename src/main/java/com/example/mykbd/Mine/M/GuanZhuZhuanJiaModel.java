/*
 * Maps one page of followed experts, listed under data.data. Each entry holds ids, a head image, a
 * name and short info, all as Strings. There are no setters, so a reflective JSON mapper fills the
 * fields from keys with the same names. An absent key makes its getter return null, and an absent
 * page makes getData() return null.
 */
package com.example.mykbd.Mine.M;

import java.util.List;

/** Followed experts: a page of /api/member/collect_list, type "4". */
public class GuanZhuZhuanJiaModel {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String member_id;
            private String head_img;
            private String expert_name;
            private String expert_info;

            public String getId() {
                return id;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getExpert_name() {
                return expert_name;
            }

            public String getExpert_info() {
                return expert_info;
            }
        }
    }
}
