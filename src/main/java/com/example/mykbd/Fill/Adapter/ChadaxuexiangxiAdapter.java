package com.example.mykbd.Fill.Adapter;

import android.content.Context;

import com.example.mykbd.R;

/** The university hub's tiles: an icon ("tu", a mipmap id) over its title ("zi"), in the hub's item layout. */
public class ChadaxuexiangxiAdapter extends ChadaxueAdapter {
    public ChadaxuexiangxiAdapter(Context context) {
        super(context, R.layout.chadaxuexiangxiitem);
    }
}
