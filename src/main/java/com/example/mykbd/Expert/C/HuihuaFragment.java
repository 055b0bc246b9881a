/*
 * Hosts two child fragments in the fragmentbuju container and switches between them with two tab
 * buttons, restyling both buttons on each tap. Each switch runs one child transaction: it adds the
 * target fragment if there is no instance yet, hides every existing child, and then shows the
 * target. Both children therefore stay alive while hidden. initFragment1 is first called from
 * onCreateView, and before anything else it recovers any children the child FragmentManager
 * already holds, so the fields are filled before a tab 2 tap can reach initFragment2.
 */
package com.example.mykbd.Expert.C;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;

public class HuihuaFragment extends BaseFragment {
    private Button xiaoxibut1;
    private Button xiaoxibut2;
    private  LinearLayout fragmentbuju;
    /**
     * Stays null until it is created or recovered by restoreFragments; hideFragment and the init
     * methods take null to mean the fragment has not been added.
     */
    private XiaoxiliebiaoFragment xiaoxiliebiaoFragment;
    private WodehaoyouFragment wodehaoyouFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.huihuaview, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//全屏布局，状态栏深色字体
        }
        xiaoxibut1=view.findViewById(R.id.xiaoxibut1);
        xiaoxibut2=view.findViewById(R.id.xiaoxibut2);
        fragmentbuju=view.findViewById(R.id.fragmentbuju);
        initFragment1();
        xiaoxibut1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles the pair so that button 1 looks selected, then shows the first child.
                xiaoxibut1.setTextColor(Color.WHITE);
                xiaoxibut1.setBackgroundResource(R.drawable.huihuayuanjiao);
                xiaoxibut2.setTextColor(Color.parseColor("#4086F5"));
                xiaoxibut2.setBackgroundResource(R.drawable.haoyouyuanjiao);
                initFragment1();
            }
        });
        xiaoxibut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiaoxibut2.setTextColor(Color.WHITE);
                xiaoxibut2.setBackgroundResource(R.drawable.huihuayuanjiao2);
                xiaoxibut1.setTextColor(Color.parseColor("#4086F5"));
                xiaoxibut1.setBackgroundResource(R.drawable.haoyouyuanjiao2);
                initFragment2();
            }
        });
        return view;
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
    }
    @Override
    protected void onFragmentFirstVisible() {

    }
    private void initFragment1() {
        //获取fragment的事务管理者
        FragmentManager manager = getChildFragmentManager();
        // After re-creation the child manager brings back the earlier children, but these fields
        // start null; reading them back here prevents a second copy from being added to the
        // container.
        restoreFragments(manager);
        //开启事务，用beginTransaction 方法，开启一个方法
        FragmentTransaction transaction = manager.beginTransaction();
        //确保fragment1这个对象只被创建了一次，如果这个页面的控件已经初始化过了的话。
        //就不走这些创建流程了。什么都不做即可。
        if (xiaoxiliebiaoFragment == null) {
            //创建一个fragment1对象
            xiaoxiliebiaoFragment = new XiaoxiliebiaoFragment();
            //调用事务的add方法。
            //参数1：容器的id。参数2：fragment的对象
            //事务的add方法只能执行一次。
            transaction.add(R.id.fragmentbuju, xiaoxiliebiaoFragment);
        }
        //在事务提交之前，先隐藏所有的fragment，然后再显示需要显示的fragment
        hideFragment(transaction);
        //显示需要现实的fragment
        transaction.show(xiaoxiliebiaoFragment);
        //提交事务，该方法必须执行
        transaction.commit();
    }
    //显示第二个页面的方法
    private void initFragment2() {
        // No restoreFragments call is needed here, because initFragment1 already ran it from
        // onCreateView before any button tap.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (wodehaoyouFragment == null) {
            wodehaoyouFragment = new WodehaoyouFragment();
            // Added only on first use, so this method puts at most one instance into the
            // container.
            transaction.add(R.id.fragmentbuju, wodehaoyouFragment);
        }
        //在事务提交之前，先隐藏所有的fragment，然后再显示需要显示的fragment
        hideFragment(transaction);
        //显示需要现实的fragment
        transaction.show(wodehaoyouFragment);
        // commit schedules the transaction; hide and show of the same fragment run in order within
        // it, so the target ends up visible.
        transaction.commit();
    }

    private void restoreFragments(FragmentManager manager) {
        // Matches by class, so if the manager held two fragments of one type, the last one seen is
        // kept.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof XiaoxiliebiaoFragment) {
                xiaoxiliebiaoFragment = (XiaoxiliebiaoFragment) f;
            } else if (f instanceof WodehaoyouFragment) {
                wodehaoyouFragment = (WodehaoyouFragment) f;
            }
        }
    }

    //隐藏所有的Fragment对象
    private void hideFragment(FragmentTransaction transaction) {
        //如果对象不等于null，就用这个事务隐藏它
        if (xiaoxiliebiaoFragment != null) {
            // Hides every child that exists, including the one about to be shown; the later show
            // in the same transaction reverses that.
            transaction.hide(xiaoxiliebiaoFragment);
        }


        //如果对象不等于null，就用这个事务隐藏它
        if (wodehaoyouFragment != null) {
            transaction.hide(wodehaoyouFragment);
        }
    }
}
