/*
 * Shows one user's avatar, name and join date, passed in through the starting Intent, above two
 * swipeable fragment pages with a tab header each. onCreate makes the status bar transparent and
 * sizes a spacer to its height, reads the Intent extras and fills the header views, wires the back
 * button and both tab headers, then calls huadong to build the pager. Both pages are created with
 * the user id read from the Intent, so that read must happen before huadong. Page 0 pairs with
 * biaoti1 and gang1 and page 1 with biaoti2 and gang2; tab taps and page swipes apply the same
 * highlight to each pair.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment.ShiPinLiuLanNewFragment;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment.ZhiBoGuanKanNewFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class YongHuJiLuNew extends AppCompatActivity {

    private CircleImageView touxiang;
    private ImageView fanhuibut;
    private TextView biaoti1;
    private TextView biaoti2;
    private View gang1;
    private View gang2;
    private TextView jiaruriqi;

    /**
     * Values copied from the Intent extras in onCreate; each is null when its extra was not
     * supplied.
     */
    private String userid;
    private String tousxiang;
    private String name;
    private String riqi;
    private TextView name1;
    /**
     * Pager whose page order is fixed by huadong: page 0 is the ShiPinLiuLanNewFragment page, page
     * 1 the ZhiBoGuanKanNewFragment page.
     */
    private ViewPager viewPager;

    private TabFragmentPagerAdapter2 adapter;
    private List<Fragment> list;
    private RelativeLayout shipinliulanbut;
    private RelativeLayout zhiboguankanbut;
    private View zhuangtailanbeijing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(R.style.AppTheme);
        setContentView(R.layout.yonghujilunew);
        setStatusBarFullTransparent();
        // This call replaces the flags set inside setStatusBarFullTransparent, dropping
        // layout-stable while keeping full-screen layout and requesting dark status bar icons on
        // API 23+.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // The spacer gets the status bar's pixel height so that the header below starts under the
        // transparent bar instead of behind it.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(layoutParams1);

        touxiang = (CircleImageView) findViewById(R.id.touxiang);
        name1 = (TextView) findViewById(R.id.name1);
        jiaruriqi = (TextView) findViewById(R.id.jiaruriqi);

        // The extras are read before huadong runs, because the fragments receive userid in their
        // constructors and would otherwise be built with null.
        Intent intent = getIntent();
        userid = intent.getStringExtra("userid");
        tousxiang = intent.getStringExtra("tousxiang");
        name = intent.getStringExtra("name");
        riqi = intent.getStringExtra("riqi");
        Log.i("msg","userid"+userid);
        Glide.with(this).load(tousxiang).into(touxiang);
        name1.setText(name);
        // String concatenation turns a missing "riqi" extra into the literal text "null" after the
        // label.
        jiaruriqi.setText("加入日期："+riqi);


        viewPager = (ViewPager) findViewById(R.id.viewpager);


        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);

        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        gang1 = findViewById(R.id.gang1);
        gang2 = findViewById(R.id.gang2);
        biaoti1 = (TextView) findViewById(R.id.biaoti1);
        biaoti2 = (TextView) findViewById(R.id.biaoti2);

        zhiboguankanbut = (RelativeLayout) findViewById(R.id.zhiboguankanbut);
        shipinliulanbut = (RelativeLayout) findViewById(R.id.shipinliulanbut);

        // The shipinliulanbut header drives page 0 and zhiboguankanbut page 1, matching the order
        // huadong adds the fragments; swapping the list order would need these indices and the
        // listener branches swapped too.
        shipinliulanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this changes the page, the pager also fires onPageSelected, which repeats the
                // same styling, so header taps and swipes end in the same state.
                viewPager.setCurrentItem(0);
                biaoti1.setTextColor(Color.parseColor("#303233"));
                biaoti2.setTextColor(Color.parseColor("#515254"));
                gang1.setVisibility(View.VISIBLE);
                gang2.setVisibility(View.INVISIBLE);
            }
        });
        zhiboguankanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                biaoti2.setTextColor(Color.parseColor("#303233"));
                biaoti1.setTextColor(Color.parseColor("#515254"));
                gang1.setVisibility(View.INVISIBLE);
                gang2.setVisibility(View.VISIBLE);
            }
        });
        huadong();

    }

    /**
     * Creates both page fragments with the current userid, installs them through the pager
     * adapter, then registers the listener that restyles the headers on swipe. It relies on
     * viewPager and userid already being assigned.
     */
    private void huadong() {

        list = new ArrayList<>();

        Fragment fragmentnew = new ShiPinLiuLanNewFragment(userid);

        Fragment fragmentnew2 = new ZhiBoGuanKanNewFragment(userid);

        list.add(fragmentnew);
        list.add(fragmentnew2);

        adapter = new TabFragmentPagerAdapter2(getSupportFragmentManager(),list);
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new YongHuJiLuNew.MyPagerchangeListener());
    }

    /**
     * Looks up the platform "status_bar_height" dimension and returns it in pixels; a missing
     * resource makes getIdentifier return 0, and getDimensionPixelSize then throws
     * Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }
    /**
     * API 21+ gets a fully transparent status bar with the layout extending beneath it, API 19 and
     * 20 get the translucent-status flag only, and older versions are left as they are.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Clearing the translucent flag comes first because, while it is set, the system draws
            // its own tint over the bar and setStatusBarColor has no visible effect.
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
     * Keeps the headers in step with swipes; only onPageSelected does work, and the two empty
     * methods exist because the interface requires them.
     */
    public class MyPagerchangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {

            // With two pages only indices 0 and 1 occur; each branch sets the same colors and
            // underline visibility as the matching header's click handler.
            if(i == 0){
                viewPager.setCurrentItem(0);
                biaoti1.setTextColor(Color.parseColor("#303233"));
                biaoti2.setTextColor(Color.parseColor("#515254"));
                gang1.setVisibility(View.VISIBLE);
                gang2.setVisibility(View.INVISIBLE);


            }else if(i == 1){
                viewPager.setCurrentItem(1);
                biaoti2.setTextColor(Color.parseColor("#303233"));
                biaoti1.setTextColor(Color.parseColor("#515254"));
                gang1.setVisibility(View.INVISIBLE);
                gang2.setVisibility(View.VISIBLE);

            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
