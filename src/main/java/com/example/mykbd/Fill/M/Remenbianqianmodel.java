/*
 * Holds a title string with a boolean panduan flag; the only constructor takes both, and the flag
 * can be flipped later through setPanduan.
 */
package com.example.mykbd.Fill.M;

public class Remenbianqianmodel {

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

    public Remenbianqianmodel(String title, boolean panduan) {
        this.title = title;
        this.panduan = panduan;
    }
}
