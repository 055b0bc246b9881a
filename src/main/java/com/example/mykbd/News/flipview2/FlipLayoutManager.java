package com.example.mykbd.News.flipview2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** 翻页布局: the pages stand one under another, each as tall as the list; MySnap flips one at a time. */
public class FlipLayoutManager extends LinearLayoutManager {
    public FlipLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
