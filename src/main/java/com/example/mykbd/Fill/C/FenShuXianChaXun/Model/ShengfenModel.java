/*
 * Holds a title paired with a boolean flag; both are set in the constructor and can be changed
 * later through the setters.
 */
package com.example.mykbd.Fill.C.FenShuXianChaXun.Model;

public class ShengfenModel {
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
    public ShengfenModel(String title,boolean panduan) {
        this.title = title;
        this.panduan = panduan;
    }
}
