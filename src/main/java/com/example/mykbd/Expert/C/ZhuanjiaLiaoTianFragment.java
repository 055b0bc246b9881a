/*
 * Hosts three pages in a ViewPager: index 0 ZhuanjiaFragment, 1 GuanzhuzhuanjiaFragment and 2
 * HuihuaFragment, plus a search box that opens Sousuozhuanjia. Each tab button sets the pager item
 * and restyles the tab labels. Swiping fires MyPagerchangeListener, which applies the same styling
 * for the selected index, so the labels stay in step either way. The selected label turns #4086F5
 * and its matching ImageView is shown; the other two labels turn #68696C and their ImageViews go
 * GONE. Status bar handling matches ZhuanjiaFragment and is reapplied when this fragment is shown
 * again.
 */
package com.example.mykbd.Expert.C;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.List;

public class ZhuanjiaLiaoTianFragment extends Fragment {

    private ViewPager viewPager;
    private RelativeLayout shurukuang;
    private List<Fragment> list;
    private TabFragmentPagerAdapter2 adapter;
    private View zhuangtailanbeijing;
    private TextView guanzhu ,zhuanjia,haoyou;
    private ImageView guanzhugang,zhuanjiagang,haoyougang;
    private RelativeLayout zhuanjiabut,guanzhubut,haoyoubut;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.zhuanjialiaotianfragment,container,false);
        setStatusBarFullTransparent();//沉浸式
//            Fragment内Android 6.0以上沉浸式状态栏修复（实现白底黑字）
        if (Build.VERSION.SDK_INT >= 23) {
            // Set after setStatusBarFullTransparent, which would otherwise wipe the light status
            // bar flag, because setSystemUiVisibility overwrites rather than adds.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing =  view.findViewById(R.id.zhuangtailanbeijing);
        // Spacer sized to the status bar height, because the layout is drawn fullscreen beneath
        // the transparent bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZhuanjiaLiaoTianFragment.getStatusBarHeight(getActivity()));
        zhuangtailanbeijing.setLayoutParams(lp);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        shurukuang = (RelativeLayout) view.findViewById(R.id.shurukuang);
        guanzhu = (TextView) view.findViewById(R.id.guanzhu);
        guanzhugang = (ImageView) view.findViewById(R.id.guanzhugang);
        haoyou = (TextView) view.findViewById(R.id.haoyou);
        haoyougang = (ImageView) view.findViewById(R.id.haoyougang);
        zhuanjia = (TextView) view.findViewById(R.id.zhuanjia);
        zhuanjiagang = (ImageView) view.findViewById(R.id.zhuanjiagang);
        zhuanjiabut = (RelativeLayout) view.findViewById(R.id.zhuanjiabut);
        guanzhubut = (RelativeLayout) view.findViewById(R.id.guanzhubut);
        haoyoubut = (RelativeLayout) view.findViewById(R.id.haoyoubut);
        shurukuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Sousuozhuanjia.class);
                startActivity(intent);
            }
        });

        // The three buttons map to pages 0, 1 and 2. The page order built in huadong must match
        // these indexes, or a tab would show the wrong page.
        zhuanjiabut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                zhuanjia.setTextColor(Color.parseColor("#4086F5"));
                zhuanjiagang.setVisibility(View.VISIBLE);
                guanzhu.setTextColor(Color.parseColor("#68696C"));
                guanzhugang.setVisibility(View.GONE);
                haoyou.setTextColor(Color.parseColor("#68696C"));
                haoyougang.setVisibility(View.GONE);
            }
        });
        guanzhubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                guanzhu.setTextColor(Color.parseColor("#4086F5"));
                guanzhugang.setVisibility(View.VISIBLE);
                zhuanjia.setTextColor(Color.parseColor("#68696C"));
                zhuanjiagang.setVisibility(View.GONE);
                haoyou.setTextColor(Color.parseColor("#68696C"));
                haoyougang.setVisibility(View.GONE);
            }
        });
        haoyoubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
                haoyou.setTextColor(Color.parseColor("#4086F5"));
                haoyougang.setVisibility(View.VISIBLE);
                zhuanjia.setTextColor(Color.parseColor("#68696C"));
                zhuanjiagang.setVisibility(View.GONE);
                guanzhu.setTextColor(Color.parseColor("#68696C"));
                guanzhugang.setVisibility(View.GONE);
            }
        });
        // Must run after every view above is found, because the page listener it installs restyles
        // those fields.
        huadong();

        return view;
    }
    /**
     * Only onPageSelected acts. The scroll callbacks are left empty, so styling changes once a
     * page settles rather than during the drag.
     */
    public class MyPagerchangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            // Indexes follow the list order in huadong. An index outside 0–2 falls through with no
            // change.
            switch (index) {
                case 0:
                    viewPager.setCurrentItem(0);
                    zhuanjia.setTextColor(Color.parseColor("#4086F5"));
                    zhuanjiagang.setVisibility(View.VISIBLE);
                    guanzhu.setTextColor(Color.parseColor("#68696C"));
                    guanzhugang.setVisibility(View.GONE);
                    haoyou.setTextColor(Color.parseColor("#68696C"));
                    haoyougang.setVisibility(View.GONE);
                    break;
                case 1:
                    viewPager.setCurrentItem(1);
                    guanzhu.setTextColor(Color.parseColor("#4086F5"));
                    guanzhugang.setVisibility(View.VISIBLE);
                    zhuanjia.setTextColor(Color.parseColor("#68696C"));
                    zhuanjiagang.setVisibility(View.GONE);
                    haoyou.setTextColor(Color.parseColor("#68696C"));
                    haoyougang.setVisibility(View.GONE);
                    break;
                case 2:
                    viewPager.setCurrentItem(2);
                    haoyou.setTextColor(Color.parseColor("#4086F5"));
                    haoyougang.setVisibility(View.VISIBLE);
                    zhuanjia.setTextColor(Color.parseColor("#68696C"));
                    zhuanjiagang.setVisibility(View.GONE);
                    guanzhu.setTextColor(Color.parseColor("#68696C"));
                    guanzhugang.setVisibility(View.GONE);
                    break;

            }

        }

    }
    private void huadong(){

        // Pages are built with getChildFragmentManager, so they are nested in this fragment and
        // follow its lifecycle. ZhuanjiaFragment also sets the status bar itself when its view is
        // created.
        list = new ArrayList<>();
        list.add(new ZhuanjiaFragment());
        list.add(new GuanzhuzhuanjiaFragment());
        list.add(new HuihuaFragment());
        adapter = new TabFragmentPagerAdapter2(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // setOnPageChangeListener holds a single listener and replaces any earlier one;
        // addOnPageChangeListener would add to a list instead.
        viewPager.setOnPageChangeListener(new MyPagerchangeListener());//ViewPager，PageChangeListener.
    }

    /**
     * Same lookup as in ZhuanjiaFragment. A missing "status_bar_height" resource makes
     * getDimensionPixelSize throw.
     */
    public static int getStatusBarHeight(Context context) {
        /**
         * 获取状态栏高度
         */
        Resources resources = context.getResources();
        //根据status_bar_height资源的ID获取对应的尺寸值
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
    /**
     * Reapplies the window's status bar flags when the fragment is unhidden, since the window is
     * shared with other fragments.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("msg","hidden2"+hidden);
        if (!hidden) {
            setStatusBarFullTransparent();
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
    /**
     * API 21 and up gets a fully transparent, app-drawn bar; 19–20 falls back to the translucent
     * flag; older versions are left unchanged.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
