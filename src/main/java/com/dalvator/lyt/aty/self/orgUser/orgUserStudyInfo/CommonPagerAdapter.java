/*
 * Supplies a fragment pager with pages and tab titles from two parallel sources held by reference.
 * Position n returns the nth fragment and the nth title. The page count comes only from the
 * fragment list, so the title array needs at least that many entries.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CommonPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private String[] mTitles;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] mTitles) {
        super(fm);
        this.mFragmentList=mFragmentList;
        this.mTitles = mTitles;

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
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
