package com.example.mykbd.Mine.Adapter;

import android.content.Context;

/** The older Mine page's second grid: wallet, sign-in, invitations and the other entries (the first grid's cells). */
public class QianbaobufenAdapter extends ShoucangbufenAdapter {
    public QianbaobufenAdapter(Context context) {
        super(context);
    }
}
