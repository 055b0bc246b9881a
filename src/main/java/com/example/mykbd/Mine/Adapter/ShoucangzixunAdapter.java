package com.example.mykbd.Mine.Adapter;

import android.content.Context;

import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShouCangwenzhangAdapter;

/** The older saved-articles list: the same rows, model and listener as ShouCangwenzhangAdapter. */
public class ShoucangzixunAdapter extends ShouCangwenzhangAdapter {
    public ShoucangzixunAdapter(Context context) {
        super(context);
    }
}
