/*
 * Pairs a recruit_name string with a content string, both set through the sole two-argument
 * constructor and replaceable by setters.
 */
package com.example.mykbd.Fill.M;

public class Jianzhangmodel {
    //名
    private String recruit_name;
    //内容
    private String content;
    public String getRecruit_name() {
        return recruit_name;
    }

    public void setRecruit_name(String recruit_name) {
        this.recruit_name = recruit_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Argument order is name then content; both are Strings, so a swap still compiles.
     */
    public Jianzhangmodel(String recruit_name, String content) {
        this.recruit_name = recruit_name;
        this.content = content;
    }
}
