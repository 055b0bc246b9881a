package com.example.mykbd.Expert.Adapter;

import android.content.Context;

/** An expert's videos, one row each (the rows of the products); a tap opens the video. */
public class ShipinAdapter extends ChanpinAdapter {
    public ShipinAdapter(Context context) {
        super(context);
    }
}
