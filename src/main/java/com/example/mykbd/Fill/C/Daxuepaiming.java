/*
 * Builds a tabbed screen of three ranking pages. A FragmentPagerAdapter makes one Paimingqiehuan
 * per position from the id at that index. The TabLayout takes each tab's text from the title at
 * the same index.
 */
package com.example.mykbd.Fill.C;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.R;
import com.google.android.material.tabs.TabLayout;

/**
 * University rankings: one Paimingqiehuan tab a ranking.
 */
public class Daxuepaiming extends AppCompatActivity {
    /**
     * Ids and titles are matched by index, so both arrays must keep the same length and order; the
     * page count comes from this array alone.
     */
    private String[] paimingid = {"1", "2", "3"};
    private String[] paimingbiaoti = {"软科中国大学排名", "校友会本科院校排名", "高职院校排名"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.daxuepaimingview);
        findViewById(R.id.fanhuibut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when the page's fragment does not already exist; for
                // example, position 2 gets id "3".
                return new Paimingqiehuan(paimingid[position]);
            }

            @Override
            public int getCount() {
                return paimingid.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager below reads these titles to label the tabs.
                return paimingbiaoti[position];
            }
        });
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(vp);
    }
}
