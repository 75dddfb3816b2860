/*
 * Shows one college's detail screen: cover image, price, a three-tab pager and purchase controls
 * for single or organization buyers. getData asks the presenter for the detail and, until an
 * answer has arrived, whether the user is an approved organization admin; the presenter replies
 * through getCollegeDetailNew, getIsOrgAdminSuc and stopRefresh. The first detail response builds
 * the fragments and pager, and later responses only push new data into them. Data reloads on
 * pull-to-refresh and on resume after a pause. The organization panel keeps a count, shows a
 * tiered discounted total and passes both to the payment screen.
 */
package com.dalvator.lyt.aty.courseCollegeDetail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.collegepay.CollegePayAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetail_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;
import com.dalvator.lyt.fragment.collegeDetail.collegeIntro.CollegeIntroFragment;
import com.dalvator.lyt.fragment.collegeDetail.collegeTeacher.CollegeTeacherFragment;
import com.dalvator.lyt.fragment.collegeDetail.courseList.CourseListFragment;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseCollegeDetailAty extends BaseCompatAty<CourseCollegeDetailAty, CourseCollegeDetailPresenter> implements ICourseCollegeDetailView {
    private static final String TAG = "CourseCollegeDetailAty";

    @BindView(R.id.college_cover_img)
    ImageView collegeCoverImg;
    @BindView(R.id.sliding_tablyout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.college_detail_pager)
    ViewPager viewPager;
    @BindView(R.id.curCollege_price_tv)
    TextView curCollegePriceTv;
    @BindView(R.id.original_price_tv)
    TextView originalCollegePriceTv;
    @BindView(R.id.college_detail_refresh)
    SmartRefreshLayout refreshlayout;

    @BindView(R.id.buy_btn_container)
    AutoRelativeLayout buyBtnContainer;

    @BindView(R.id.price_pre_tv)
    TextView pricePreTv;

    @BindView(R.id.collegeCount_edt)
    EditText collegeCountEdt;
    @BindView(R.id.totalFee_tv)
    TextView totalFeeTv;

    @BindView(R.id.full_btn_container)
    AutoLinearLayout fullBtnContainer;

    @BindView(R.id.org_college_buybtn_container)
    AutoLinearLayout orgCollegeBtnContainer;

    /**
     * Read from the launching intent in initView; sent with every detail request and passed to the
     * course-list and teacher fragments.
     */
    private String collegeId;

    private String collegeName;
    private CourseCollegePagerAdapter mAdapter;

    /**
     * Tab titles, in the same order that initFragmentList adds the intro, course-list and teacher
     * fragments.
     */
    private String[] tabTitles = {"学院介绍", "课程列表", "讲师介绍"};
    /**
     * Empty until the first detail response; initFragmentList uses an empty list as its signal to
     * create the fragments and the adapter once.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private CollegeIntroFragment introFrg;
    private CourseListFragment courseListFrg;
    private CollegeTeacherFragment teacherFrg;
    private View mView;
    /**
     * Set in onPause and cleared in onResume, so data reloads on returning to the screen but not
     * on the first resume.
     */
    private boolean isPause;
    /**
     * Latest detail response, null until one arrives; both buy paths check it before opening
     * payment.
     */
    private Bean_college_ajaxGetCollegeDetailNew_action beanNew;
    /**
     * Only getCollegeDetail fills this.
     */
    private Bean_college_ajaxGetCollegeDetail_action bean;

    /**
     * Seeded from the count field's initial text in initView and changed only by the minus and
     * plus buttons; text typed into the field is never read back.
     */
    Integer collegeCountValue = 0;//学院数量
    /**
     * Becomes true once getIsOrgAdminSuc runs, after which getData stops asking for admin status.
     */
    private boolean flag = false;

    //下面两个变量是机构购买学院需要的价格总额，当前购买和原价格，后面要展示的价格
    private int curOrgCollegeTotalFee = 0;
    /**
     * The total is kept in hundredths (fee × 100 × count, then discounted), and the string divides
     * by 100 for display: a fee of "30" and a count of 12 give 32400 and "¥324.0".
     */
    private String showOrgCollegeTotalFee = "¥0";
    @Override
    protected void initTopBar(CompatTopBar topbar) {
        topbar.setVisibility(View.VISIBLE);
        topbar.setTitleText(collegeName);
    }

    @Override
    protected CourseCollegeDetailPresenter createPresenter() {
        return new CourseCollegeDetailPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout container) {
        mView = UiUtils.inflate(this, R.layout.aty_course_college_detail);
        return mView;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        collegeId = intent.getStringExtra("collegeId");
        collegeName = intent.getStringExtra("collegeName");
        originalCollegePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
        originalCollegePriceTv.getPaint().setAntiAlias(true);//抗锯齿
        originalCollegePriceTv.getPaint().setStrokeWidth(2);
        initReFreshLayout();

        setSelectionEnd(collegeCountEdt);
        // Integer.parseInt throws here unless the count field's initial text is an integer.
        collegeCountValue = Integer.parseInt(collegeCountEdt.getText().toString());

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            getData();
            isPause = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }


    @Override
    protected void bindData() {
    }

    @Override
    protected void getData() {
        mPresenter.college_ajaxGetCollegeDetailNew_action(collegeId);
        // Admin status is requested on every load until a response has set flag.
        if(!flag){
            mPresenter.organization_ajaxIsOrganizationAdmin_action(ConstantUtils.getLoginKey());
        }
    }

    @Override
    public void getCollegeDetail(Bean_college_ajaxGetCollegeDetail_action bean) {
        this.bean = bean;
        ImageLoadMnanger.INSTANCE.loadImage(collegeCoverImg, bean.getCollegeImgUrl());
        // In this response fees are integer strings in hundredths, so "1990" shows as ¥19.9; a
        // non-numeric fee makes parseInt throw.
        curCollegePriceTv.setText("¥" + Integer.parseInt(bean.getCollegeFee()) / (float) 100);
        // equals is called on the original fee, so that fee must be non-null.
        if (!bean.getCollegeOriginalFee().equals("0")) {
            originalCollegePriceTv.setText("¥" + Integer.parseInt(bean.getCollegeOriginalFee()) / (float) 100);
        } else {
            originalCollegePriceTv.setVisibility(View.GONE);
        }

        if (this.bean.getIsBuy() == 1) {
            //已购买
            buyBtnContainer.setVisibility(View.GONE);
        } else {
            buyBtnContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCollegeDetailNew(Bean_college_ajaxGetCollegeDetailNew_action bean) {
        this.beanNew = bean;
        ImageLoadMnanger.INSTANCE.loadImage(collegeCoverImg, bean.getImgUrl());
        // When bought, the price line shows the remaining days and the struck-through original
        // price is hidden.
        if (this.beanNew.getIsBuy() == 1) {//已购买
            pricePreTv.setText("已购买");
            curCollegePriceTv.setText("(剩余"+bean.getRemainDays()+")");
            originalCollegePriceTv.setVisibility(View.GONE);
        }else {//0未购买
            pricePreTv.setText("立即购买");

            // Unlike getCollegeDetail, fees here are shown as given, without dividing by 100.
            curCollegePriceTv.setText("¥" + bean.getCollegeFee());
            // The original price is shown only when it is non-empty and not "0".
            if (!TextUtils.isEmpty(bean.getCollegeOriginalFee()) && !bean.getCollegeOriginalFee().equals("0")) {
                originalCollegePriceTv.setVisibility(View.VISIBLE);
                originalCollegePriceTv.setText("¥" + bean.getCollegeOriginalFee());
            } else {
                originalCollegePriceTv.setVisibility(View.GONE);
            }
        }

        // Runs on every response, so a refresh also refreshes the fragments' data.
        initFragmentList(bean);
    }

    @Override
    public void getIsOrgAdminSuc(Bean_organization_ajaxIsOrganizationAdmin bean) {
        String mIsReview = bean.getIsReview();
        flag = true;
        // Only a "pass" review swaps the single buy button for the organization panel; any other
        // value, including null, shows the single button.
        if(TextUtils.equals(mIsReview,"pass")){
            orgCollegeBtnContainer.setVisibility(View.VISIBLE);
            fullBtnContainer.setVisibility(View.GONE);
        }else{
            orgCollegeBtnContainer.setVisibility(View.GONE);
            fullBtnContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stopRefresh() {
        refreshlayout.finishRefresh();
    }

    @OnClick({R.id.full_btn_container,R.id.minus_tv,R.id.increase_tv,R.id.buy_college_steal_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch(id){
            case R.id.full_btn_container:
                // A user who is not logged in goes to the login screen instead of buying.
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {
                    if (beanNew == null) {
                        // With no detail loaded yet, break leaves the switch without opening
                        // payment.
                        break;
                    }
                    if (beanNew.getIsBuy()==0) {//未购买才能进入购买界面
                        jump2BuyCollege();
                    }
                }
                break;
            case R.id.buy_college_steal_btn:

                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {
                    //购买学院
                    jump2BuyOrgCollege();
                }
                break;
            case R.id.minus_tv :
                // Keeps the count from going below zero; at zero the else branch just reassigns 0.
                if(collegeCountValue != 0){
                    collegeCountValue--;
                }else{
                    collegeCountValue = 0;
                }

                // Writing the text back and moving the cursor to the end keeps the field in step
                // with collegeCountValue.
                collegeCountEdt.setText(""+collegeCountValue);
                setSelectionEnd(collegeCountEdt);

                // The fee is parsed as an integer and scaled by 100 before tiering, and the total
                // is 0 while no detail is loaded. A non-integer fee string makes parseInt throw.
                curOrgCollegeTotalFee = computeOrgCollegePayFee((beanNew==null?0:Integer.parseInt(beanNew.getCollegeFee()))*100,collegeCountValue);
                showOrgCollegeTotalFee = "¥"+curOrgCollegeTotalFee/(float)100;
                totalFeeTv.setText(showOrgCollegeTotalFee);
                break;
            case R.id.increase_tv:
                // No upper bound; the total is recomputed the same way as for minus.
                collegeCountValue++;

                collegeCountEdt.setText(""+collegeCountValue);
                setSelectionEnd(collegeCountEdt);
                curOrgCollegeTotalFee = computeOrgCollegePayFee((beanNew==null?0:Integer.parseInt(beanNew.getCollegeFee()))*100,collegeCountValue);
                showOrgCollegeTotalFee = "¥"+curOrgCollegeTotalFee/(float)100;
                totalFeeTv.setText(showOrgCollegeTotalFee);
                break;
        }

    }

    /**
     * Creates the fragments and adapter only while the list is empty; later calls only give the
     * existing fragments the new bean and a new Bundle. The course-list and teacher fragments
     * share one Bundle instance.
     */
    public void initFragmentList(Bean_college_ajaxGetCollegeDetailNew_action bean) {
        if (fragmentList.size() == 0) {
            introFrg = new CollegeIntroFragment();
            courseListFrg = new CourseListFragment();
            teacherFrg = new CollegeTeacherFragment();
        }

        introFrg.setCollegeDetailBean(bean);
        courseListFrg.setCourseList(bean.getArr());

        Bundle bundle = new Bundle();
        bundle.putString("collegeId", collegeId);
        bundle.putString("teacherIntro", bean.getTeacherIntro());
        courseListFrg.setArguments(bundle);
        teacherFrg.setArguments(bundle);

        if (fragmentList.size() == 0) {
            fragmentList.add(introFrg);
            fragmentList.add(courseListFrg);
            fragmentList.add(teacherFrg);

            mAdapter = new CourseCollegePagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
            viewPager.setAdapter(mAdapter);

            tabLayout.setViewPager(viewPager);
            // Index 1 opens the pager on the course-list fragment.
            tabLayout.setCurrentTab(1);
        }
    }

    /**
     * Reached only when beanNew is non-null and not yet bought; isOrg "no" marks a personal
     * purchase.
     */
    private void jump2BuyCollege() {
        toActivity(new Intent(this, CollegePayAty.class)
                .putExtra("id",beanNew.getCollegeId())
                .putExtra("bean",beanNew)
                .putExtra("isOrg","no"));
    }

    /**
     * Sends the count and both totals as last computed by minus or plus. If neither button was
     * pressed, the totals are still 0 and "¥0" whatever the count field shows.
     */
    private void jump2BuyOrgCollege() {
        if (beanNew == null) {
            return;
        }
        toActivity(new Intent(this, CollegePayAty.class)
                .putExtra("id",beanNew.getCollegeId())
                .putExtra("bean",beanNew)
                .putExtra("isOrg","yes")
                .putExtra("collegeCount",collegeCountValue)
                .putExtra("curOrgCollegeTotalFee",curOrgCollegeTotalFee)
                .putExtra("showOrgCollegeTotalFee",showOrgCollegeTotalFee));
    }

    private void initReFreshLayout() {
        // Pull-to-refresh reloads through getData; the refresh ends when the presenter calls
        // stopRefresh.
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
    }

    private void setSelectionEnd(EditText editText){
        editText.setSelection(editText.getText().length());
    }

    /**
     * Applies a tiered discount: counts 1–10 pay full price, 11–20 pay 90%, 21–50 pay 80%, and 51
     * and above pay 75%. Zero or negative counts give 0. The int cast truncates the float result:
     * a fee of 1990 and a count of 21 give 41790 × 0.8 = 33432. collegeFee * collegeCount is an
     * int product, so it wraps past Integer.MAX_VALUE before the discount is applied.
     */
    private Integer computeOrgCollegePayFee(Integer collegeFee,
                                            Integer collegeCount){

        Integer totalFee = 0;
        if(collegeCount >= 1 && collegeCount <= 10) {
            totalFee = collegeFee * collegeCount;
        }else if(collegeCount >= 11 && collegeCount <= 20){
            totalFee = (int)(collegeFee * collegeCount * 0.9f);
        }else if(collegeCount >= 21 && collegeCount <= 50){
            totalFee = (int)(collegeFee * collegeCount * 0.8f);
        }else if(collegeCount >= 51){
            totalFee = (int)(collegeFee * collegeCount * 0.75f);
        }

        return totalFee;
    }
}
