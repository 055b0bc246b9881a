/*
 * Wraps a Data list of DataBean items that each hold a single name string.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

public class Zhuanhuanmodel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Package-private, not private, so classes in this package can read or write it without
         * the accessors.
         */
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
