/*
 * Shows a two-page screen whose ViewPager holds a TuijianzhuanyeFragment at index 0 and a
 * QuanbuzhuanyeFragment at index 1, with two title texts above it. Tapping a title moves the pager
 * to that title's page. Every page change, by tap or by swipe, runs xuanzhong, so the selected
 * title turns blue and the other turns grey. The window is drawn under a transparent status bar,
 * so a spacer view is sized to the status bar height to keep the content below it.
 */
package com.example.mykbd.Fill.C;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 查专业: two pages, recommended majors (TuijianzhuanyeFragment) and all majors by category
 * (QuanbuzhuanyeFragment), switched by the two titles or by swiping.
 */
public class Chazhuanyeshouye extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private TextView tuijianbut, quanbubut;//推荐专业 全部专业
    private ViewPager viewpager;
    /**
     * Fragments in page order; an index in this list is the position that the title clicks and
     * xuanzhong use.
     */
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_chazhuanyeshouye);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and up this replaces the flags set just before. It drops LAYOUT_STABLE but
            // keeps the layout under the status bar, and adds LIGHT_STATUS_BAR so the status icons
            // draw dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // The spacer takes exactly the status bar's pixel height, so the title bar starts below
        // the transparent status bar instead of under it.
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this)));
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tuijianbut = findViewById(R.id.tuijianbut);
        quanbubut = findViewById(R.id.quanbubut);
        viewpager = findViewById(R.id.viewpager);
        list.add(new TuijianzhuanyeFragment());
        list.add(new QuanbuzhuanyeFragment());
        viewpager.setAdapter(new TabFragmentPagerAdapter2(getSupportFragmentManager(), list));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                xuanzhong(position);
            }
        });
        tuijianbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(0);
            }
        });
        quanbubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(1);
            }
        });
        // The pager does not call onPageSelected for its starting page, so page 0's title is
        // coloured here by hand.
        xuanzhong(0);
    }

    //选中的标题变蓝
    private void xuanzhong(int position) {
        tuijianbut.setTextColor(position == 0 ? Color.parseColor("#1E88E5") : Color.parseColor("#757575"));
        // Only positions 0 and 1 exist; any other value would leave both titles grey.
        quanbubut.setTextColor(position == 1 ? Color.parseColor("#1E88E5") : Color.parseColor("#757575"));
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's own status_bar_height dimension and converts it to whole pixels
        // for the current screen.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clears the translucent flag and asks the window to draw the bar background itself.
            // setStatusBarColor needs both before the transparent colour takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
