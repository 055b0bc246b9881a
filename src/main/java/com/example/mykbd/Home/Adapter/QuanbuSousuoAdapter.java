/*
 * Feeds whole-site search results into the shared search-row layout; unlike the news-flash search,
 * the last line shows the item's kind instead of a time.
 */
package com.example.mykbd.Home.Adapter;

import android.content.Context;

import com.example.mykbd.Home.M.QuanbuSousuoshujuModel;

/** Everything a search found: news flashes and articles. */
public class QuanbuSousuoAdapter extends SousuoJieguoAdapter<QuanbuSousuoshujuModel.data> {
    public QuanbuSousuoAdapter(Context context) {
        super(context);
    }

    @Override
    protected String title(QuanbuSousuoshujuModel.data model) {
        return model.getTitle();
    }

    @Override
    protected String content(QuanbuSousuoshujuModel.data model) {
        return model.getContent();
    }

    @Override
    protected String time(QuanbuSousuoshujuModel.data model) {
        return model.getKind();
    }
}
