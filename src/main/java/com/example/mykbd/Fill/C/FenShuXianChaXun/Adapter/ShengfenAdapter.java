package com.example.mykbd.Fill.C.FenShuXianChaXun.Adapter;

import android.content.Context;

import com.example.mykbd.Fill.Adapter.BiaoqianAdapter;
import com.example.mykbd.Fill.C.FenShuXianChaXun.Model.ShengfenModel;

/**
 * Province chips of the filter drawer, blue when chosen (isPanduan) and grey otherwise.
 */
public class ShengfenAdapter extends BiaoqianAdapter<ShengfenModel> {

    public ShengfenAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(ShengfenModel fruit) {
        return fruit.getTitle();
    }

    @Override
    protected boolean isPanduan(ShengfenModel fruit) {
        return fruit.isPanduan();
    }
}
