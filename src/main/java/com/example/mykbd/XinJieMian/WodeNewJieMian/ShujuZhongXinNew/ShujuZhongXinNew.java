/*
 * Shows two swipeable fragment pages under a pair of tab headers, with content drawn behind a
 * transparent status bar. onCreate makes the status bar transparent, sizes a spacer view to the
 * status bar height, wires the back button and both headers, then builds the pager in huadong.
 * Header taps and page swipes both end in the same styling: the chosen header's text takes the
 * "#303233" color and its underline shows, while the other takes "#515254" and its underline
 * hides. Page 0 is the ZhiBoXiTongNewFragment page and page 1 the ShiPinXiTongNewFragment page,
 * matching the order huadong fills the list.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.ShujuFragment.ShiPinXiTongNewFragment;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.ShujuFragment.ZhiBoXiTongNewFragment;

import java.util.ArrayList;
import java.util.List;

public class ShujuZhongXinNew extends AppCompatActivity {

    private ImageView fanhuibut;

    private TextView zhiboxitong;
    private TextView shipinxitong;
    /**
     * Underline views under each header; the styling code keeps one VISIBLE and the other
     * INVISIBLE, so the hidden one still holds its layout space and the headers do not shift.
     */
    private View zhibogang;
    private View shipingang;

    private RelativeLayout zhiboxitongbut;
    private RelativeLayout shipinxitongbut;

    private ViewPager viewpager;
    private TabFragmentPagerAdapter2 adapter;
    /**
     * Pages in pager order; an index into this list is the page number that the click handlers and
     * MyPagerchangeListener test against.
     */
    private List<Fragment> list;
    private View zhuangtailanbeijing;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView because views inflated afterwards read their
        // attributes from the theme in force at that moment.
        this.setTheme(R.style.AppTheme);
        setContentView(R.layout.shujuzhongxinnew);
        setStatusBarFullTransparent();

        // setSystemUiVisibility replaces the whole flag set, so on API 23+ this drops the
        // layout-stable flag set just before, keeps full-screen layout and asks for dark status
        // bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // The spacer is as tall as the status bar, so content placed below it is not covered by
        // the transparent bar drawn over the top of the window.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(layoutParams1);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut) ;
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        zhiboxitong = (TextView) findViewById(R.id.zhiboxitong);
        shipinxitong = (TextView) findViewById(R.id.shipinxitong);

        zhibogang = findViewById(R.id.zhibogang);
        shipingang = findViewById(R.id.shipingang);
        zhiboxitongbut = (RelativeLayout) findViewById(R.id.zhiboxitongbut);
        shipinxitongbut = (RelativeLayout) findViewById(R.id.shipinxitongbut);

        zhiboxitongbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping this header selects page 0; if that changes the page, the pager also
                // calls onPageSelected, which applies the same styling again, so both paths leave
                // the same state.
                viewpager.setCurrentItem(0);
                zhiboxitong.setTextColor(Color.parseColor("#303233"));
                shipinxitong.setTextColor(Color.parseColor("#515254"));
                zhibogang.setVisibility(View.VISIBLE);
                shipingang.setVisibility(View.INVISIBLE);

            }
        });
        shipinxitongbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewpager.setCurrentItem(1);
                shipinxitong.setTextColor(Color.parseColor("#303233"));
                zhiboxitong.setTextColor(Color.parseColor("#515254"));
                shipingang.setVisibility(View.VISIBLE);
                zhibogang.setVisibility(View.INVISIBLE);

            }
        });


        // Runs after viewpager has been looked up, because huadong sets the adapter and listener
        // on that field.
        huadong("1");


    }

    /**
     * Builds both page fragments, hands the list to the pager adapter, then registers the listener
     * that restyles the headers when the user swipes.
     */
    private void huadong(String s) {
        list = new ArrayList<>();


            Fragment fragmentnew = new ZhiBoXiTongNewFragment();

            Fragment fragmentnew2 = new ShiPinXiTongNewFragment();


        list.add(fragmentnew);
        list.add(fragmentnew2);

        adapter = new TabFragmentPagerAdapter2(getSupportFragmentManager(),list);
        viewpager.setAdapter(adapter);

        viewpager.setOnPageChangeListener(new MyPagerchangeListener());


    }
    /**
     * Reads the platform's "status_bar_height" dimension and returns it in pixels. If the platform
     * has no such resource, getIdentifier returns 0 and getDimensionPixelSize then throws
     * Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }
    /**
     * On API 21+ the status bar becomes fully transparent with content laid out beneath it; on API
     * 19 and 20 only the translucent-status flag is available; below 19 the window is left
     * unchanged.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The translucent flag is cleared because, while it is set, the system draws its own
            // tint and the transparent color set below would not show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置透明颜色
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if(Build.VERSION.SDK_INT >=19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }
    /**
     * Only onPageSelected acts; the other two methods are empty because the interface requires
     * them.
     */
    public class MyPagerchangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {

            // The list holds two pages, so only indices 0 and 1 occur; each branch mirrors the
            // matching header click handler.
            if(i == 0){
                viewpager.setCurrentItem(0);
                zhiboxitong.setTextColor(Color.parseColor("#303233"));
                shipinxitong.setTextColor(Color.parseColor("#515254"));
                zhibogang.setVisibility(View.VISIBLE);
                shipingang.setVisibility(View.INVISIBLE);


            }else if(i == 1){
                viewpager.setCurrentItem(1);
                shipinxitong.setTextColor(Color.parseColor("#303233"));
                zhiboxitong.setTextColor(Color.parseColor("#515254"));
                shipingang.setVisibility(View.VISIBLE);
                zhibogang.setVisibility(View.INVISIBLE);

            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

};
