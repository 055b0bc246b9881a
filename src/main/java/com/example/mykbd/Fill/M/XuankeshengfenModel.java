/*
 * Gson target where data is a list of entries with province, xk_year and pattern strings. Only
 * DataBean implements Serializable, so a single entry can travel as an Intent extra while the
 * outer model cannot.
 */
package com.example.mykbd.Fill.M;

import java.io.Serializable;
import java.util.List;

public class XuankeshengfenModel {
    private String code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String province;
        private String xk_year;
        private String pattern;

        public String getProvince() {
            return province;
        }

        public String getXk_year() {
            return xk_year;
        }

        public String getPattern() {
            return pattern;
        }
    }
}
