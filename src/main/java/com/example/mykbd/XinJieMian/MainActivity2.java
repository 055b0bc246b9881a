/*
 * Hosts four bottom tabs. Each tab's click listener highlights its own icon and label, then calls
 * its initFragmentN method. That method adds the tab's fragment to R.id.fragmentqiehuan on first
 * use, hides every other fragment through hideFragment, and shows the chosen one in a single
 * transaction. The four fragment fields are state shared by all these methods, and onCreate
 * refills them from fragments the FragmentManager has restored before it opens the first tab.
 * Separately, dispatchTouchEvent closes the soft keyboard when a press starts outside the focused
 * EditText.
 */
package com.example.mykbd.XinJieMian;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.mykbd.Home.C.KuaiXunWanZhengFragment;
import com.example.mykbd.News.FanYeFragment;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeNewFragment;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaNewFragment;

public class MainActivity2 extends AppCompatActivity {
    private RelativeLayout kuaixunbut;
    private RelativeLayout zixunbut;
    private RelativeLayout zhuanjiabut;
    private RelativeLayout wodebut;
    private ImageView shouyeicon;
    private ImageView zixunicon;
    private ImageView zhuanjiaicon;
    private ImageView wodeicon;
    private TextView shouyetext;
    private TextView zixuntext;
    private TextView zhuanjiatext;
    private TextView wodetext;

    /**
     * Each field stays null until its tab is first opened or a restored instance is picked up in
     * onCreate; hideFragment treats null as meaning the fragment was never added.
     */
    private KuaiXunWanZhengFragment kuaiXunWanZhengFragment;
    private FanYeFragment fanYeFragment;
    private ZhuanJiaNewFragment zhuanJiaNewFragment;
    private WodeNewFragment wodeNewFragment;

    /**
     * Holds the number of the tab last opened, 1 to 4; each initFragmentN writes its own number
     * before building its transaction.
     */
    private int fanhuijiantingyemian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        导入这个主页的风格
        setTheme(R.style.AppTheme);
        // The theme is set after super.onCreate but before the layout is inflated, so the inflated
        // views take their attributes from AppTheme.
        setContentView(R.layout.activity_main2);
//      找到四个布局
        kuaixunbut = (RelativeLayout) findViewById(R.id.kuaixunbut);
        zixunbut = (RelativeLayout) findViewById(R.id.zixunbut);
        zhuanjiabut = (RelativeLayout) findViewById(R.id.zhuanjiabut);
        wodebut = (RelativeLayout) findViewById(R.id.wodebut);
//        找到四个布局焦点外图片icon
        shouyeicon = (ImageView) findViewById(R.id.shouyeicon);
        zixunicon = (ImageView) findViewById(R.id.zixunicon);
        zhuanjiaicon = (ImageView) findViewById(R.id.zhuanjiaicon);
        wodeicon = (ImageView) findViewById(R.id.wodeicon);
//        找到四个布局焦点外图片text
        shouyetext = findViewById(R.id.shouyetext);
        zixuntext = findViewById(R.id.zixuntext);
        zhuanjiatext = findViewById(R.id.zhuanjiatext);
        wodetext = findViewById(R.id.wodetext);
//        点击事件
        kuaixunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_1);
                zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
                wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
                shouyetext.setTextColor(Color.parseColor("#2960F7"));
                zixuntext.setTextColor(Color.parseColor("#C7C7C7"));
                zhuanjiatext.setTextColor(Color.parseColor("#C7C7C7"));
                wodetext.setTextColor(Color.parseColor("#C7C7C7"));
                initFragment1();
            }
        });
        zixunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zixunicon.setImageResource(R.mipmap.tag_2_mess_1);
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_0);
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
                wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
                zixuntext.setTextColor(Color.parseColor("#2960F7"));
                shouyetext.setTextColor(Color.parseColor("#B3B4B7"));
                zhuanjiatext.setTextColor(Color.parseColor("#B3B4B7"));
                wodetext.setTextColor(Color.parseColor("#B3B4B7"));
                initFragment2();
            }
        });
        zhuanjiabut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_1);
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_0);
                zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
                wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
                zhuanjiatext.setTextColor(Color.parseColor("#2960F7"));
                shouyetext.setTextColor(Color.parseColor("#B3B4B7"));
                zixuntext.setTextColor(Color.parseColor("#B3B4B7"));
                wodetext.setTextColor(Color.parseColor("#B3B4B7"));
                initFragment3();
            }
        });
        wodebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wodeicon.setImageResource(R.mipmap.tag_4_mine_1);
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_0);
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
                zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
                wodetext.setTextColor(Color.parseColor("#2960F7"));
                shouyetext.setTextColor(Color.parseColor("#B3B4B7"));
                zixuntext.setTextColor(Color.parseColor("#B3B4B7"));
                zhuanjiatext.setTextColor(Color.parseColor("#B3B4B7"));
                initFragment4();
            }
        });
//        一打开这个apk就是默认选择第一个
        shouyeicon.setImageResource(R.mipmap.tag_1_flash_1);
        zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
        zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
        wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
        shouyetext.setTextColor(Color.parseColor("#2960F7"));
        zixuntext.setTextColor(Color.parseColor("#B3B4B7"));
        zhuanjiatext.setTextColor(Color.parseColor("#B3B4B7"));
        wodetext.setTextColor(Color.parseColor("#B3B4B7"));
//        重建时取回已恢复的fragment
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof KuaiXunWanZhengFragment) {
                kuaiXunWanZhengFragment = (KuaiXunWanZhengFragment) f;
            } else if (f instanceof FanYeFragment) {
                fanYeFragment = (FanYeFragment) f;
            } else if (f instanceof ZhuanJiaNewFragment) {
                zhuanJiaNewFragment = (ZhuanJiaNewFragment) f;
            } else if (f instanceof WodeNewFragment) {
                wodeNewFragment = (WodeNewFragment) f;
            }
        }
        // Each creation opens on the first tab, including a recreation where another tab had been
        // selected.
        initFragment1();
    }

    private void initFragment1(){
        fanhuijiantingyemian=1;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added only once; later visits reuse the same instance, so its views and
        // state survive tab switches.
        if(kuaiXunWanZhengFragment ==null){
            kuaiXunWanZhengFragment = new KuaiXunWanZhengFragment();
//            把准备好的添加到容器中显示
            fragmentTransaction.add(R.id.fragmentqiehuan,kuaiXunWanZhengFragment);
        }
        // hideFragment also hides a fragment just added in this transaction, because its field is
        // already set. Operations apply in order, so the show that follows wins. For example, on
        // the first click the steps are add A, hide A, hide any others, show A, and A ends up
        // visible.
        hideFragment(fragmentTransaction);
//            把准备好的显示出来
        fragmentTransaction.show(kuaiXunWanZhengFragment);
        // commit only schedules the transaction; it runs later on the main thread. Calling it
        // after the activity has saved its state throws IllegalStateException.
        fragmentTransaction.commit();
    }
    private void initFragment2(){
        fanhuijiantingyemian=2;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Same flow as initFragment1, but for the second tab's fragment.
        if(fanYeFragment ==null){
            fanYeFragment = new FanYeFragment();
//            把准备好的添加到容器中显示
            fragmentTransaction.add(R.id.fragmentqiehuan,fanYeFragment);
        }
//隐藏其他布局
        hideFragment(fragmentTransaction);
//            把准备好的显示出来
        fragmentTransaction.show(fanYeFragment);
        fragmentTransaction.commit();
    }
    private void initFragment3(){
        fanhuijiantingyemian=3;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Same flow as initFragment1, but for the third tab's fragment.
        if(zhuanJiaNewFragment ==null){
            zhuanJiaNewFragment = new ZhuanJiaNewFragment();
//            把准备好的添加到容器中显示
            fragmentTransaction.add(R.id.fragmentqiehuan, zhuanJiaNewFragment);
        }
//隐藏其他布局
        hideFragment(fragmentTransaction);
//            把准备好的显示出来
        fragmentTransaction.show(zhuanJiaNewFragment);
        fragmentTransaction.commit();
    }
    private void initFragment4(){
        fanhuijiantingyemian=4;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Same flow as initFragment1, but for the fourth tab's fragment.
        if(wodeNewFragment ==null){
            wodeNewFragment = new WodeNewFragment();
//            把准备好的添加到容器中显示
            fragmentTransaction.add(R.id.fragmentqiehuan, wodeNewFragment);
        }
//隐藏其他布局
        hideFragment(fragmentTransaction);
//            把准备好的显示出来
        fragmentTransaction.show(wodeNewFragment);
        fragmentTransaction.commit();
    }

    //    隐藏所有的fragment
    private void hideFragment(FragmentTransaction fragmentTransaction){
        // Only fragments that have been created are hidden, so tabs never opened are skipped and
        // do not need a placeholder entry.
        if(kuaiXunWanZhengFragment !=null){
            fragmentTransaction.hide(kuaiXunWanZhengFragment);
        }
        if(fanYeFragment !=null){
            fragmentTransaction.hide(fanYeFragment);
        }
        if(zhuanJiaNewFragment !=null){
            fragmentTransaction.hide(zhuanJiaNewFragment);
        }
        if(wodeNewFragment !=null){
            fragmentTransaction.hide(wodeNewFragment);
        }
    }
    /**
     * 点击输入框以外的区域时收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only when a gesture begins, so moves and lifts of the same gesture never
        // close the keyboard a second time.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                // getSystemService can return null, hence the null check before use.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Passing the decor view's token closes the keyboard for the whole window,
                    // whichever view holds focus.
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            // The press still goes through normal dispatch after the keyboard closes, so the
            // touched view reacts in the same gesture.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断点击位置是否在当前输入框之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // If nothing has focus, or the focused view is not an EditText, the method returns false
        // and the keyboard stays open.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The strict comparisons make the edges count as outside. Example: an EditText at
            // (40,200) sized 300x80 gives right 340 and bottom 280. A tap at (100,250) gives
            // false, a tap at (100,280) gives true, and a tap at exactly x=40 also gives true.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
