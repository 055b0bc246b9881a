package com.example.mykbd.Fill.C;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The university hub's scrollable tab strip: a TabLayout whose tabs are added one title at a time
 * and select the pages of a ViewPager.
 */
public class ChadaxueTabLayout extends FrameLayout {
    private TabLayout mTabLayout;

    public ChadaxueTabLayout(Context context) {
        this(context, null);
    }

    public ChadaxueTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds the tab of title; titles holds the titles added so far, this one last. */
    public void addTab(String title, List<String> titles) {
        mTabLayout.addTab(mTabLayout.newTab().setText(title));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }
}
