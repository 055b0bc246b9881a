package com.example.mykbd.Fill.Adapter;

import android.content.Context;

import com.example.mykbd.Fill.M.SuozaidiModel;

/**
 * Filter chips (location) of the universities' drawer, highlighted while the model's isPanduan flag is set.
 */
public class SuozaidiAdapter extends BiaoqianAdapter<SuozaidiModel> {

    public SuozaidiAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(SuozaidiModel fruit) {
        return fruit.getTitle();
    }

    @Override
    protected boolean isPanduan(SuozaidiModel fruit) {
        return fruit.isPanduan();
    }
}
