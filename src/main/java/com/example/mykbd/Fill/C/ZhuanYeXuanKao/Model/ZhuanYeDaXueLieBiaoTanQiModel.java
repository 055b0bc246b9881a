/*
 * Gson target for a response whose data object wraps a list of entries, each holding zy_name,
 * first_choice and re_choice strings, read through getters only.
 */
package com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model;

import java.util.List;

public class ZhuanYeDaXueLieBiaoTanQiModel {
    private String code;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * The nesting follows the JSON, with the list inside an inner data field, so callers reach it
     * through getData().getData().
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String zy_name;
            private String first_choice;
            private String re_choice;

            public String getZy_name() {
                return zy_name;
            }

            public String getFirst_choice() {
                return first_choice;
            }

            public String getRe_choice() {
                return re_choice;
            }
        }
    }
}
