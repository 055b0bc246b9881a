/*
 * Gson target whose top-level data array becomes a list of entries, each with cId, cName and a_img
 * strings that are read through getters and never set after parsing.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * 本省大学: the universities of the user's province.
 */
public class BenshengdaxueModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cId;
        private String cName;
        private String a_img;

        public String getCId() {
            return cId;
        }

        public String getCName() {
            return cName;
        }

        public String getA_img() {
            return a_img;
        }
    }
}
