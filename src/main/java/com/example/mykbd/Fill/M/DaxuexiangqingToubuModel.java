/*
 * Gson target for a single object under data, not a list. Besides the header strings it holds a
 * hierarchy list of DaXueLiebiaoModel's HierarchyBean and an img list of pictures, each with its
 * name. paiming holds nested string lists.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * A university's detail: header, pictures, introduction, its places in the rankings and whether the
 * user collected it (1) or not (-1).
 */
public class DaxuexiangqingToubuModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String CName;
        private String a_img;
        private String category;
        private String CAddress2;
        private String intro;
        /**
         * An int, so an absent key parses as 0, which is neither of the two values the class
         * describes.
         */
        private int collection;
        private List<DaXueLiebiaoModel.DataBean.HierarchyBean> hierarchy;
        private List<ImgBean> img;
        /**
         * Two levels of lists: Gson builds a List of List<String> from a JSON array of string
         * arrays. Nothing here fixes the length of any inner list.
         */
        private List<List<String>> paiming;

        public String getCName() {
            return CName;
        }

        public String getA_img() {
            return a_img;
        }

        public String getCategory() {
            return category;
        }

        public String getCAddress2() {
            return CAddress2;
        }

        public String getIntro() {
            return intro;
        }

        public int getCollection() {
            return collection;
        }

        public List<DaXueLiebiaoModel.DataBean.HierarchyBean> getHierarchy() {
            return hierarchy;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public List<List<String>> getPaiming() {
            return paiming;
        }

        public static class ImgBean {
            private String c_img;
            private String img_name;

            public String getC_img() {
                return c_img;
            }

            public String getImg_name() {
                return img_name;
            }
        }
    }
}
