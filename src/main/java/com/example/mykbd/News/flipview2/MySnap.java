package com.example.mykbd.News.flipview2;

import androidx.recyclerview.widget.PagerSnapHelper;

/** Settles a fling or a drag on one whole page, so the list flips page by page. */
public class MySnap extends PagerSnapHelper {
}
