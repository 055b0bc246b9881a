/*
 * Gson target for a list of university entries. Field names such as CId and CName must match the
 * JSON keys exactly, because Gson maps by field name and no annotations are used here.
 * DaXueLiebiaoModel2, DaxuexiangqingToubuModel and WodeyuanxiaoModel reuse the hierarchy element
 * type or the whole DataBean.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * A page of universities: id, badge, name, category, city and the 211/985/双一流 marks.
 */
public class DaXueLiebiaoModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String CId;
        private String a_img;
        private String CName;
        private String category;
        private String CAddress2;
        private List<HierarchyBean> hierarchy;

        public String getCId() {
            return CId;
        }

        public String getA_img() {
            return a_img;
        }

        public String getCName() {
            return CName;
        }

        public String getCategory() {
            return category;
        }

        public String getCAddress2() {
            return CAddress2;
        }

        public List<HierarchyBean> getHierarchy() {
            return hierarchy;
        }

        /** color 1 is 211, 2 is 985, 3 is 双一流. */
        public static class HierarchyBean {
            /**
             * A plain int, so a missing color key parses as 0, which is none of the three codes.
             */
            private int color;
            private String name;

            public int getColor() {
                return color;
            }

            public String getName() {
                return name;
            }
        }
    }
}
