/*
 * Gson target for a university search: a list of rows, each holding only the name c_name, which is
 * null when the key is absent.
 */
package com.example.mykbd.Fill.C.Xuanke.Model;

import java.util.List;

public class XuanKeDaXueSouSuoModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String c_name;

        public String getC_name() {
            return c_name;
        }
    }
}
