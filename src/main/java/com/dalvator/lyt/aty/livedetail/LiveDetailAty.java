/*
 * Shows a course detail screen with a header image and four tab pages. On start it reads the id
 * and the course detail text from the intent, wires the top bar's back and share buttons, and asks
 * the presenter for the detail. The tabs and the pager are built only once getDetailSuc delivers
 * the bean. bindData fills one shared Bundle with the id, the first part id, the detail text and a
 * source tag, and that same Bundle becomes the arguments of all four fragments, so it must be
 * filled before initRG creates them.
 */
package com.dalvator.lyt.aty.livedetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.main.MainPageAdapter;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.fragment.coursedetail.HandOuts.HandOutsFrg;
import com.dalvator.lyt.fragment.coursedetail.Referral.CourseReferralFrg;
import com.dalvator.lyt.fragment.mycouresedetail.BuyRecord.BuyRecordFrg;
import com.dalvator.lyt.fragment.mycouresedetail.Question.QuestionFrg;
import com.dalvator.lyt.utils.ShareUtils;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailAty extends BaseAty<LiveDetailAty, LiveDetailPresenter>
        implements ILiveDetailView {
    /**
     * This is static, so it is shared by every instance. Each tab sets it to its page, 0 to 3.
     */
    public static int mCurrentPosition;
    @BindView(R.id.topbar1)
    CompatTopBar topbar1;
    @BindView(R.id.relative_video)
    AutoRelativeLayout relativeVideo;
    @BindView(R.id.rb_introduce)
    RadioButton rbIntroduce;
    @BindView(R.id.rb_handouts)
    RadioButton rbHandouts;
    @BindView(R.id.rb_question)
    RadioButton rbQuestion;
    @BindView(R.id.rb_buy_record)
    RadioButton rbBuyRecord;
    @BindView(R.id.rg_main_bottombar)
    AutoRadioGroup rgMainBottombar;
    @BindView(R.id.vp_result)
    NoScrollViewPager mViewPager;
    @BindView(R.id.img)
    ImageView img;
    private List<Fragment> fragmentList;
    private MainPageAdapter mainPageAdapter;

    private String id;
    private String courseDetail;
    private View mView;
    CourseReferralFrg courseReferralFrg;
    HandOutsFrg handOutsFrg;
    QuestionFrg questionFrg;
    BuyRecordFrg buyRecordFrg;
    Bundle bundle = new Bundle();
    Bean_myCourse_ajaxGetMyCourseDetail_action bean;

    @Override
    protected LiveDetailPresenter createPresenter() {
        return new LiveDetailPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mBaseContent) {
        mView = UiUtils.inflate(this, R.layout.aty_live_detail);
        return mView;
    }

    @Override
    protected void initView() {
        // initData must run first because firstGetData sends the id that initData reads from the
        // intent.
        initData();
        initTopbar();
        firstGetData();

    }

    private void firstGetData() {
        mPresenter.myCourse_ajaxGetMyCourseDetail_action(id);
    }

    private void initTopbar() {
        topbar1.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        topbar1.setOnRightListener(new CompatTopBar.OnTopBarRightListener() {
            @Override
            public void rightClick() {
                // Sharing is handled entirely by ShareUtils; this screen passes it nothing about
                // the course.
                ShareUtils.showShare();
            }
        });

    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        // getExtras() returns null when the intent carries no extras, so this line throws unless
        // the intent has at least one extra; getStringExtra above just yields null for a missing
        // id.
        courseDetail = getIntent().getExtras().getString("courseDetail");
    }

    private void initRG() {
        rgMainBottombar
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {

                        // Each radio button maps to a fixed page index that matches the order in
                        // which the fragments are added below; passing false switches pages
                        // without animation.
                        switch (checkedId) {
                            case R.id.rb_introduce:
                                mViewPager.setCurrentItem(0, false);
                                mCurrentPosition = 0;
                                break;
                            case R.id.rb_handouts:
                                mViewPager.setCurrentItem(1, false);
                                mCurrentPosition = 1;
                                break;
                            case R.id.rb_question:
                                mViewPager.setCurrentItem(2, false);
                                mCurrentPosition = 2;
                                break;
                            case R.id.rb_buy_record:
                                mViewPager.setCurrentItem(3, false);
                                mCurrentPosition = 3;
                                break;
                        }
                    }

                });
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(getCourseReferralFrg());
        fragmentList.add(getHandoutsFrg());
        fragmentList.add(getQuestionFrg());
        fragmentList.add(getBuyRecord());


        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(),
                fragmentList);
        mViewPager.setAdapter(mainPageAdapter);
        // With four fragments the limit is 3, so every page besides the visible one stays alive
        // and none is recreated when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        mViewPager.setNoScroll(true);


    }

    private Fragment getHandoutsFrg() {
        // Each of the four getters creates its fragment on the first call and returns the same
        // instance afterwards, attaching the shared bundle as its arguments.
        if (handOutsFrg == null) {
            handOutsFrg = new HandOutsFrg();
            handOutsFrg.setArguments(bundle);
        }
        return handOutsFrg;
    }

    private Fragment getCourseReferralFrg() {
        if (courseReferralFrg == null) {
            courseReferralFrg = new CourseReferralFrg();
            courseReferralFrg.setArguments(bundle);
        }
        return courseReferralFrg;
    }

    private Fragment getQuestionFrg() {
        if (questionFrg == null) {
            questionFrg = new QuestionFrg();
            questionFrg.setArguments(bundle);
        }
        return questionFrg;
    }

    public Fragment getBuyRecord() {
        if (buyRecordFrg == null) {
            buyRecordFrg = new BuyRecordFrg();
            buyRecordFrg.setArguments(bundle);
        }
        return buyRecordFrg;
    }


    @Override
    public void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action detail_action) {
        // The bean is kept in a field because bindData reads it from there.
        bean = detail_action;
        bindData();
    }

    private void bindData() {
        ImageLoadMnanger.INSTANCE.loadImage(img, bean.getImgUrl());
        bundle.putString("id", id);
        // The part id comes from the first entry of getParts(), so the detail must have at least
        // one part or get(0) throws; appending "" turns the id into text, so 12 becomes "12".
        bundle.putString("partId", bean.getParts().get(0).getPartId() + "");
        bundle.putString("courseDetail", courseDetail);
        // The tag records that the fragments were opened from this screen.
        bundle.putString("from", "LiveDetailAty");
        // initRG runs after the bundle is filled because the fragments it creates take this bundle
        // as their arguments.
        initRG();

    }
}
