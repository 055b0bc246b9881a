/*
 * Keeps a title and a boolean panduan flag, both required by the single constructor; setters let
 * callers change either afterwards, with no checks.
 */
package com.example.mykbd.Fill.M;

public class SuozaidiModel {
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

    public SuozaidiModel(String title, boolean panduan) {
        this.title = title;
        this.panduan = panduan;
    }
}
