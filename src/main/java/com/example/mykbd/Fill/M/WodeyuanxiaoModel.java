/*
 * Gson target where each list entry wraps a university object parsed into
 * DaXueLiebiaoModel.DataBean; readers reach every field through getUniversity().
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * A page of the user's collected universities.
 */
public class WodeyuanxiaoModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private DaXueLiebiaoModel.DataBean university;

        public DaXueLiebiaoModel.DataBean getUniversity() {
            return university;
        }
    }
}
