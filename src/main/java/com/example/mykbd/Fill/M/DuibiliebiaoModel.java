/*
 * A plain holder built through its constructor, not only by Gson. name, city and cid are fixed
 * after construction, while isxuanzhong can be toggled through setIsxuanzhong.
 */
package com.example.mykbd.Fill.M;

/**
 * A university on the comparison list; stored as JSON and read back through DuibibaozunshujuModel.
 */
public class DuibiliebiaoModel {
    private String name;
    private String city;
    private String cid;
    private boolean isxuanzhong;

    public DuibiliebiaoModel(String name, String city, String cid, boolean isxuanzhong) {
        this.name = name;
        this.city = city;
        this.cid = cid;
        this.isxuanzhong = isxuanzhong;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCid() {
        return cid;
    }

    /**
     * The getter keeps the boolean field's is prefix, which gives the name isIsxuanzhong.
     */
    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
