package com.example.mykbd.Fill.Adapter;

import android.content.Context;

import com.example.mykbd.Fill.M.YuanxiaoleixingModel;

/**
 * Filter chips (type) of the universities' drawer, highlighted while the model's isPanduan flag is set.
 */
public class YuanxiaoleixingAdapter extends BiaoqianAdapter<YuanxiaoleixingModel> {

    public YuanxiaoleixingAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(YuanxiaoleixingModel fruit) {
        return fruit.getTitle();
    }

    @Override
    protected boolean isPanduan(YuanxiaoleixingModel fruit) {
        return fruit.isPanduan();
    }
}
