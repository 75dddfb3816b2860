/*
 * Home screen that shows four tab pages in a pager and switches between them from a bottom radio
 * group. initView connects the radio group to the pager and builds the page list from lazily
 * created fragments. It then asks MainPren for the latest version, and MainPren calls back
 * getUpdateSuc, which compares version codes and may open an update dialog. An event-bus message
 * can also force the study tab. The back key sends the task to the background instead of finishing
 * the screen.
 */
package com.dalvator.lyt.aty.main;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanMsgMain;
import com.dalvator.lyt.bean.Bean_index_ajaxAndroidEdition_action;
import com.dalvator.lyt.fragment.find.FindFragment;
import com.dalvator.lyt.fragment.home.HomeFragment;
import com.dalvator.lyt.fragment.self.SelfFragment;
import com.dalvator.lyt.fragment.social.SocialFragment;
import com.dalvator.lyt.fragment.study.StudyFragment;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.VersionUtil;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.shenfan.updateapp.UpdateService;

import org.simple.eventbus.Subscriber;

/**
 * des:主页Aty
 */
public class MainAty extends BaseAty<MainAty, MainPren> implements IMainView {
    /**
     * Static, so its value is shared by every instance and outlives the activity; it is updated on
     * each handled tab change and on the study-tab event.
     */
    public static int mCurrentPosition = 0;
    @BindView(R.id.vp_main)
    NoScrollViewPager mViewPager;
    @BindView(R.id.rg_main_bottombar)
    AutoRadioGroup rgMainBottombar;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_social)
    RadioButton rbSocial;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_study)
    RadioButton rbStudy;
    @BindView(R.id.rb_find)
    RadioButton rbFind;
    private View mView;
    private List<Fragment> fragmentList;
    private MainPageAdapter mainPageAdapter;
    SelfFragment selfFragment;
    SocialFragment socialFragment;
    FindFragment findFragment;
    StudyFragment studyFragment;
    HomeFragment homeFragment;

    @Override
    protected MainPren createPresenter() {
        return new MainPren(this);
    }



    @Override
    protected View setView(AutoLinearLayout bodyView) {
        mView = UiUtils.inflate(this, R.layout.aty_main);
        return mView;
    }



    @Override
    protected void initView() {

        rgMainBottombar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Radio ids map to page indices 0 to 3 in the order the pages are added below;
                // rb_social has no case, so checking it changes nothing.
                switch (checkId) {
                    case R.id.rb_home:
                        // Passing false switches pages without the slide animation.
                        mViewPager.setCurrentItem(0, false);
                        mCurrentPosition = 0;
                        break;
                    case R.id.rb_study:
                        mViewPager.setCurrentItem(1, false);
                        mCurrentPosition = 1;
                        break;
                    case R.id.rb_find:
                        mViewPager.setCurrentItem(2, false);
                        mCurrentPosition = 2;
                        break;
                    case R.id.rb_self:
                        mViewPager.setCurrentItem(3, false);
                        mCurrentPosition = 3;
                        break;
                }
            }
        });
        //创建fragment
        fragmentList = new ArrayList<>();
        //第一个页面
        fragmentList.add(getHomeFragment());
        //第二个页面
        fragmentList.add(getStudyFragment());
        //第三个页面
        fragmentList.add(getFindFragment());
        //第四个页面
        fragmentList.add(getSelfFragment());
        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mainPageAdapter);
        // With four pages the limit is 3, so every page stays created once the pager has laid them
        // out.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // setNoScroll is NoScrollViewPager's own method; within this class, page changes come only
        // from setCurrentItem calls.
        mViewPager.setNoScroll(true);

        //请求升级
        mPresenter.index_ajaxAndroidEdition_action();

        // For any login state other than LOGIN, getLoginKey is called and its return value is
        // dropped.
        if (BaseApplication.getInstance().getLoginType() != Types.LoginType.LOGIN) {
            ConstantUtils.getLoginKey();
        }
    }

    private void checkLoginType() {

    }

    /**
     * Only the negative button has a callback, which starts UpdateService with the full APK url;
     * the positive button has none.
     */
    private void update(String str,final String url){
        new MaterialDialog.Builder(this)
                .title("有新版本更新")
                .content(""+str)
                .positiveText("取消")
                .negativeText("更新")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        UpdateService.Builder.create(url).build(MainAty.this);
                    }
                })
                .show();
    }

    /**
     * 获取我的TAB
     */
    private Fragment getSelfFragment() {

        // Each getter creates its fragment on the first call and returns the cached instance
        // afterwards, so the page list holds one instance per tab.
        if (selfFragment == null) {
            selfFragment = new SelfFragment();
        }
        return selfFragment;
    }

    private Fragment getSocialFragment() {

        if (socialFragment == null) {
            socialFragment = new SocialFragment();
        }
        return socialFragment;
    }

    private Fragment getFindFragment() {

        if (findFragment == null) {
            findFragment = new FindFragment();
        }
        return findFragment;
    }

    private Fragment getStudyFragment() {

        if (studyFragment == null) {
            studyFragment = new StudyFragment();
        }
        return studyFragment;
    }

    private Fragment getHomeFragment() {

        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    /**
     * Receives BeanMsgMain through the event bus; only index 2 is handled, which moves to page 1
     * and checks rbStudy so the bottom bar matches the page.
     */
    @Subscriber
    public void getMsg(BeanMsgMain msg) {
        switch (msg.getIndex()) {
            // 切换到我要学习
            case 2:
                mViewPager.setCurrentItem(1, false);
                mCurrentPosition = 1;
                rbStudy.setChecked(true);
                break;
        }

    }


    @Override
    public void getUpdateSuc(Bean_index_ajaxAndroidEdition_action data) {

        // Both version values are parsed as ints, so a local 12 and a server 13 opens the dialog,
        // while an equal or lower server number does nothing. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        int localVersion = Integer.valueOf(VersionUtil.getVersionCode());
        int serverVersion = Integer.valueOf(data.getEditionNo());
        if (serverVersion > localVersion) {
//发现新版本
            update(data.getContent(),Uriconfig.baseUrl+data.getApkUrl());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 重写返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // moveTaskToBack(false) moves the task only when this activity is its root, and the
            // activity is not finished.
            MainAty.this.moveTaskToBack(false);

            // Returning true consumes the back press, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
