package com.example.mykbd.Home.Adapter;

import android.content.Context;

import com.example.mykbd.R;

/** All second-level categories of a news-flash page, in the drop-down panel (the chips with a grid item). */
public class ErjiquanbufenleiAdapter extends ErjifenleiAdapter {
    public ErjiquanbufenleiAdapter(Context context) {
        super(context, R.layout.erjiquanbufenleiitem);
    }
}
