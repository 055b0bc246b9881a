/*
 * A Gson target for an expert's product page. code has no getter, and each row keeps its JSON
 * values as text.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model;

import java.util.List;

/** /api/expert/product: a page of an expert's products. */
public class ZhaunJiaChanPinNewModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String address;
        private String article_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getArticle_url() {
            return article_url;
        }
    }
}
