/*
 * Backs a ViewPager with a caller-supplied fragment list and a parallel array of tab titles, both
 * indexed by page position.
 */
package com.dalvator.lyt.aty.courseCollegeDetail;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CourseCollegePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    private String[] mTitles;

    public CourseCollegePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must line up with the fragment list. If the titles array is shorter than the
        // list, the extra pages throw ArrayIndexOutOfBoundsException here.
        return mTitles[position];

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
