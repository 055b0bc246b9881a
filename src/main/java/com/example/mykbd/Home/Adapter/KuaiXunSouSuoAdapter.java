/*
 * Feeds news-flash search results into the shared search-row layout: the title and text fill the
 * first two lines, and the creation time fills the last one.
 */
package com.example.mykbd.Home.Adapter;

import android.content.Context;

import com.example.mykbd.Home.M.KuaixunsousuoModel;

/** The news flashes a search found. */
public class KuaiXunSouSuoAdapter extends SousuoJieguoAdapter<KuaixunsousuoModel.DataBean> {
    public KuaiXunSouSuoAdapter(Context context) {
        super(context);
    }

    @Override
    protected String title(KuaixunsousuoModel.DataBean model) {
        return model.getTitle();
    }

    @Override
    protected String content(KuaixunsousuoModel.DataBean model) {
        return model.getContent();
    }

    @Override
    protected String time(KuaixunsousuoModel.DataBean model) {
        return model.getCreate_time();
    }
}
