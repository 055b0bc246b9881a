package com.example.mykbd.Expert.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The pages of a ViewPager; each page learns through setUserVisibleHint when it is shown (BaseFragment). */
public class TabFragmentPagerAdapter2 extends FragmentPagerAdapter {
    private final List<Fragment> list;

    public TabFragmentPagerAdapter2(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
