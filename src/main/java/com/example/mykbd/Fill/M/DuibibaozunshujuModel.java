/*
 * Holds a Data list of DataBean items, each with cid, city, name and an isxuanzhong flag that
 * starts false and can be toggled in place through its setter.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

public class DuibibaozunshujuModel {

    /**
     * Stored and returned by reference, not copied; null until setData is called.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String cid;
        private String city;
        /**
         * The boolean getter takes the is-prefix form, giving isIsxuanzhong.
         */
        private boolean isxuanzhong;
        private String name;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public boolean isIsxuanzhong() {
            return isxuanzhong;
        }

        public void setIsxuanzhong(boolean isxuanzhong) {
            this.isxuanzhong = isxuanzhong;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
