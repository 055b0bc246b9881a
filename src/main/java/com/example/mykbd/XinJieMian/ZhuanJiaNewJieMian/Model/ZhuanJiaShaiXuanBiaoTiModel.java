package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model;

/** One filter tab of the experts tab: its title and the type it sends. */
public class ZhuanJiaShaiXuanBiaoTiModel {
    private String title;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
