package com.example.mykbd.Fill.Adapter;

import android.content.Context;

import com.example.mykbd.Fill.M.YuanxiaoxingzhiModel;

/**
 * Filter chips (nature) of the universities' drawer, highlighted while the model's isPanduan flag is set.
 */
public class YuanxiaoxingzhiAdapter extends BiaoqianAdapter<YuanxiaoxingzhiModel> {

    public YuanxiaoxingzhiAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(YuanxiaoxingzhiModel fruit) {
        return fruit.getTitle();
    }

    @Override
    protected boolean isPanduan(YuanxiaoxingzhiModel fruit) {
        return fruit.isPanduan();
    }
}
