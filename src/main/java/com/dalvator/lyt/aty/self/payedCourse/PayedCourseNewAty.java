/*
 * Shows bought courses and bought colleges as two tabs chosen by radio buttons. getData asks
 * PayedCourserNewPresenter for the combined data; getDataNewSuc then builds the two fragments,
 * hands each its list, and places them in a pager with swiping turned off. Tab switches move the
 * pager without animation and record the page in the static mCurrentPosition.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.main.MainPageAdapter;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetBuyCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetCourse_action;
import com.dalvator.lyt.fragment.self.payedCourse.PayedCollegeFrg;
import com.dalvator.lyt.fragment.self.payedCourse.PayedCourseFrg;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PayedCourseNewAty extends BaseCompatAty<PayedCourseNewAty, PayedCourserNewPresenter> implements IPayedCourseView {
    private static final String TAG = "PayedCourseAty";
    private View mView;


    @BindView(R.id.payed_course_rg)
    AutoRadioGroup coursePayedRg;

    @BindView(R.id.buy_course_rb)
    RadioButton buyCourseRb;

    @BindView(R.id.buy_college_rb)
    RadioButton buyCollegeRb;

    @BindView(R.id.viewpager_result)
    NoScrollViewPager mViewPager;

    private PayedCourseFrg payedCourseFrg;
    private PayedCollegeFrg payedCollegeFrg;


    private List<Fragment> fragmentList = new ArrayList<>();

    private MainPageAdapter mainPageAdapter;

    /**
     * Static, so the selected tab (0 courses, 1 colleges) can be read without an instance; it
     * keeps its value across instances of this screen.
     */
    public static int mCurrentPosition;
    private Bean_new_myCourse_ajaxGetCourse_action bean;


    @Override
    protected void initTopBar(CompatTopBar topbar) {
        topbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected PayedCourserNewPresenter createPresenter() {
        return new PayedCourserNewPresenter(this);
    }

    @Override
    protected void getData() {
        mPresenter.myCourse_ajaxGetBuyCourse_action_new();
    }


    @Override
    protected View setView(AutoLinearLayout contentLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_payed_course_new);
        return mView;
    }


    @Override
    protected void initView() {

        getTopbar().setTitleText("已购买课程");

        initRG();
    }

    private void initRG() {
        coursePayedRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Page indexes match the order the fragments are added: 0 courses, 1 colleges.
                switch (checkedId) {

                    case R.id.buy_college_rb: {
                        mViewPager.setCurrentItem(1, false);
                        mCurrentPosition = 1;
                    }
                    break;
                    case R.id.buy_course_rb: {
                        mViewPager.setCurrentItem(0, false);
                        mCurrentPosition = 0;
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getDataSuc(Bean_myCourse_ajaxGetBuyCourse_action bean) {

    }

    @Override
    public void getDataNewSuc(Bean_new_myCourse_ajaxGetCourse_action bean) {

        this.bean = bean;

        initFramentList(bean);
    }

    private void initFramentList(Bean_new_myCourse_ajaxGetCourse_action bean) {
        // Fragments are built only on the first response; a later response updates bean but not
        // the fragment lists.
        if (fragmentList.size() == 0) {
            payedCourseFrg = new PayedCourseFrg();
            payedCollegeFrg = new PayedCollegeFrg();


            // Lists are set before the fragments go into the adapter.
            payedCourseFrg.setList(bean.getCourseArr());
            payedCollegeFrg.setList(bean.getCollegeArr());

            fragmentList.add(payedCourseFrg);
            fragmentList.add(payedCollegeFrg);


            mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragmentList);
            mViewPager.setAdapter(mainPageAdapter);

            // With two fragments the limit is 1, so the pager keeps both pages alive.
            mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);

            // Pages change only through the radio buttons.
            mViewPager.setNoScroll(true);
        }


    }

    @Override
    public void stopRefresh() {

    }


}
