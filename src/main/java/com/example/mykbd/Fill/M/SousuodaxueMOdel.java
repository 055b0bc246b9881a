/*
 * Gson target with the same per-entry fields as DaXueLiebiaoModel.DataBean except hierarchy: CId,
 * a_img, CName, category and CAddress2. Key case matters, since Gson matches these capitalised
 * names to the JSON keys as written.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * A page of universities found by name.
 */
public class SousuodaxueMOdel {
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
    }
}
