package com.example.mykbd.Fill.Adapter;

import android.content.Context;

import com.example.mykbd.Fill.M.YuanxiaocengciModel;

/**
 * Filter chips (level) of the universities' drawer, highlighted while the model's isPanduan flag is set.
 */
public class YuanxiaocengciAdapter extends BiaoqianAdapter<YuanxiaocengciModel> {

    public YuanxiaocengciAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(YuanxiaocengciModel fruit) {
        return fruit.getTitle();
    }

    @Override
    protected boolean isPanduan(YuanxiaocengciModel fruit) {
        return fruit.isPanduan();
    }
}
