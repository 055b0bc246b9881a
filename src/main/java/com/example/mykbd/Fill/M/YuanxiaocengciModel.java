/*
 * Stores a title with a panduan boolean. There is no default constructor, so both must be given on
 * creation; setPanduan updates the flag in place.
 */
package com.example.mykbd.Fill.M;

public class YuanxiaocengciModel {
    private String title;
    private boolean panduan;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPanduan() {
        return panduan;
    }

    public void setPanduan(boolean panduan) {
        this.panduan = panduan;
    }

    public YuanxiaocengciModel(String title, boolean panduan) {
        this.title = title;
        this.panduan = panduan;
    }
}
