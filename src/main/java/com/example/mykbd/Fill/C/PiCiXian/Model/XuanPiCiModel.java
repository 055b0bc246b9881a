/*
 * Holds a name string and two int values, zhuangtai and xuanzhong, which the constructor stores
 * exactly as given; getters and setters read and replace them with no checks.
 */
package com.example.mykbd.Fill.C.PiCiXian.Model;

public class XuanPiCiModel {
    private String name;//名字
    private int zhuangtai;//状态
    private int xuanzhong;//选中

    /**
     * Neither int is range-checked here, so callers decide what each value means.
     */
    public XuanPiCiModel(String name, int zhuangtai, int xuanzhong) {
        this.name = name;
        this.zhuangtai = zhuangtai;
        this.xuanzhong = xuanzhong;
    }

    public int getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(int zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public int getXuanzhong() {
        return xuanzhong;
    }

    public void setXuanzhong(int xuanzhong) {
        this.xuanzhong = xuanzhong;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
