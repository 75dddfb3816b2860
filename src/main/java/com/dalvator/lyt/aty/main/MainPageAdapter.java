/*
 * Maps each pager position to the fragment at that index of the list it was given. The list is
 * kept by reference, so the page count follows that list's size.
 */
package com.dalvator.lyt.aty.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：第 i 页是 fragmentList 的第 i 个
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public MainPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
