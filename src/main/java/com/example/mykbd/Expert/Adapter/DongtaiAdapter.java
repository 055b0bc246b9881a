package com.example.mykbd.Expert.Adapter;

import android.content.Context;

import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.HuiFangNewAdapter;

/** The replay list of the older expert detail: the same rows, model and listener as HuiFangNewAdapter. */
public class DongtaiAdapter extends HuiFangNewAdapter {
    public DongtaiAdapter(Context context) {
        super(context);
    }
}
