/*
 * Gson target for a response whose data field is a list of entries, each carrying a single zyname
 * string.
 */
package com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model;

import java.util.List;

public class ZhuanYeXuanKeModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String zyname;

        public String getZyname() {
            return zyname;
        }
    }
}
