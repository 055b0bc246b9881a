/*
 * Builds the favourites screen as a ViewPager of four ShouCangFragment pages, one for each entry
 * of mingcheng, with a row of title views acting as tabs. mingcheng and biaoti are read at the
 * same index, so they must stay the same length and in the same order. A title tap moves the
 * pager. Every page change, whether from a tap or a swipe, goes through xuanzhong to recolour the
 * titles.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.WodeShouCangNew;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShouCangFragment.ShouCangFragment;

import java.util.ArrayList;
import java.util.List;

/** My favourites: one ShouCangFragment a tab, for articles, products, videos and universities. */
public class WodeShouCangNew extends AppCompatActivity {
    /**
     * Each name is passed to its fragment's constructor, and the order here sets the tab order.
     */
    private final String[] mingcheng = {"文章", "产品", "视频", "大学"};
    private ImageView fanhuibut;
    private ViewPager viewpager;
    private TextView[] biaoti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_wodeshoucangnew);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        biaoti = new TextView[] {(TextView) findViewById(R.id.wenzhangbut), (TextView) findViewById(R.id.chanpinbut),
                (TextView) findViewById(R.id.shipinbut), (TextView) findViewById(R.id.daxuebut)};
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mingcheng.length; i++) {
            list.add(new ShouCangFragment(mingcheng[i]));
            // The loop variable is copied into a final local because the anonymous listener can
            // only capture final or effectively final values, and i changes on each pass.
            final int index = i;
            biaoti[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(index);
                }
            });
        }
        // TabFragmentPagerAdapter2 gets the fragments in title order, so the page index and the
        // title index match.
        viewpager.setAdapter(new TabFragmentPagerAdapter2(getSupportFragmentManager(), list));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                xuanzhong(position);
            }
        });
        // Colours the first title by hand, because onPageSelected is not called for the page shown
        // at start.
        xuanzhong(0);
    }

    /** The selected tab's title is dark, the others grey. */
    private void xuanzhong(int position) {
        for (int i = 0; i < biaoti.length; i++) {
            // Example: for position 2 the video title gets #303233 and the other three get
            // #B3B4B7.
            biaoti[i].setTextColor(Color.parseColor(i == position ? "#303233" : "#B3B4B7"));
        }
    }
}
