/*
 * Shows collected courses and colleges as two pages switched by a radio group. getData makes one
 * request through MyCollectNewPresenter, and its reply arrives in setNewSucList. That method
 * builds both fragments from the course and college arrays and attaches them to the pager. The
 * remaining view callbacks are empty here.
 */
package com.dalvator.lyt.aty.self.myCollect;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.main.MainPageAdapter;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.fragment.self.collect.CollegeCollectFrg;
import com.dalvator.lyt.fragment.self.collect.CourseCollectFrg;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 我的收藏
 */
public class MyCollectNewAty extends BaseCompatAty<MyCollectNewAty,MyCollectNewPresenter> implements IMyCollectView {

    @BindView(R.id.collect_course_rb)
    RadioButton collectCourseRb;
    @BindView(R.id.collect_course_rg)
    AutoRadioGroup collectCourseRg;
    @BindView(R.id.collect_college_rb)
    RadioButton collectCollegeRb;
    @BindView(R.id.viewpager_result)
    NoScrollViewPager mViewPager;

    private View mView;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MainPageAdapter mainPageAdapter;
    private CollegeCollectFrg collegeCollectFrg;
    private CourseCollectFrg courseCollectFrg;

    /**
     * Static, so the last selected page index is shared by every instance and outlives this
     * activity; only the radio group listener writes it.
     */
    public static int mCurrentPosition = 0;//定义一个静态变量,保存当前显示的fragment的位置

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setVisibility(View.VISIBLE);
        bar.setTitleText("我的收藏");
    }

    @Override
    protected MyCollectNewPresenter createPresenter() {
        return new MyCollectNewPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout l_body) {
        mView = UiUtils.inflate(this,R.layout.aty_my_collect_new);
        return mView;
    }

    @Override
    protected void initView() {
        initRG();
    }

    private void initRG() {
        collectCourseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Page indexes must match the order in which initFramentList adds the fragments:
                // courses at 0, colleges at 1. Passing false to setCurrentItem switches pages
                // without a scroll animation.
                switch (checkedId) {
                    case R.id.collect_course_rb:
                        mViewPager.setCurrentItem(0, false);
                        mCurrentPosition = 0;
                        break;
                    case R.id.collect_college_rb:
                        mViewPager.setCurrentItem(1, false);
                        mCurrentPosition = 1;
                        break;
                }
            }
        });
    }

    @Override
    protected void bindData() {

    }


    @Override
    protected void getData() {
        // Loads both lists in a single call; no page index is sent.
        mPresenter.myCourse_new_ajaxGetColectCourse_action();
    }


    @Override
    public void cancelCollectSuccess(String id) {

    }

    @Override
    public void setSucList(Bean_myCourse_ajaxGetColectCourse_action bean) {

    }

    @Override
    public void setNewSucList(Bean_new_myCourse_ajaxGetColectCourse_action course_action) {
        initFramentList(course_action);
    }

    private void initFramentList(Bean_new_myCourse_ajaxGetColectCourse_action course_action) {
        // Builds the pages only on the first reply; later replies leave the existing fragments and
        // their lists unchanged.
        if (fragmentList.size() == 0) {
            courseCollectFrg = new CourseCollectFrg();
            collegeCollectFrg = new CollegeCollectFrg();

            courseCollectFrg.setList(course_action.getCourseArr());
            collegeCollectFrg.setList(course_action.getCollegeArr());

            fragmentList.add(courseCollectFrg);
            fragmentList.add(collegeCollectFrg);

            mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragmentList);
            mViewPager.setAdapter(mainPageAdapter);
            // With two fragments the limit is 1, so the pager keeps the other page alive while one
            // is shown.
            mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);//fragment缓存个数
            mViewPager.setNoScroll(true);
        }
    }
}
