/*
 * Shows the user's own page: a profile header (avatar, name, income, reward and collection counts,
 * unread messages) above a one-column menu list, and routes taps to other screens. onStart asks
 * the presenter Frg4Pren for user info when logged in, and the presenter answers through the
 * IFrg4View callbacks getInfoSuc, getInfoFailed, getTeacherInfoSuc and getIsOrgAdminSuc. Login
 * state is shared through BaseApplication's login type and key and through ConstantUtils; most
 * taps check it and send a logged-out user to LoginAty instead. getInfoSuc fills the header and
 * appends a logout entry to the menu, while the logout entry and resetConfig clear stored
 * credentials, cookies and header, drop that entry and post a RefreshEvent.
 */
package com.dalvator.lyt.fragment.self;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.lgoin.RefreshEvent;
import com.dalvator.lyt.aty.myquestion.MyQuestionAty;
import com.dalvator.lyt.aty.self.aboutUs.AboutUsAty;
import com.dalvator.lyt.aty.self.incomeNew.InComeAtyNew;
import com.dalvator.lyt.aty.self.member.MemberAty;
import com.dalvator.lyt.aty.self.myCertificate.MyCertificateAty;
import com.dalvator.lyt.aty.self.myCollect.MyCollectNewAty;
import com.dalvator.lyt.aty.self.myEvaluate.MyEvaluateAty;
import com.dalvator.lyt.aty.self.myLive.MyLiveAty;
import com.dalvator.lyt.aty.self.myMsg.MyMsgAty;
import com.dalvator.lyt.aty.self.orgCertificate.OrganizationCertificationAty;
import com.dalvator.lyt.aty.self.orgUser.OrganizationUserAty;
import com.dalvator.lyt.aty.self.payedCourse.PayedCourseNewAty;
import com.dalvator.lyt.aty.self.reward.RewardAty;
import com.dalvator.lyt.aty.self.setting.SettingAty;
import com.dalvator.lyt.aty.self.studyHistory.StudyHistoryAty;
import com.dalvator.lyt.aty.self.teacherAttesttation.TeacherAttesttationAty;
import com.dalvator.lyt.aty.self.teacherNoAttesttation.TeacherNoAttesttationAty;
import com.dalvator.lyt.aty.self.watchCourseHistory.WatchCourseHistoryAty;
import com.dalvator.lyt.aty.studyguide.StudyGuideAty;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanIconAndTitle;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.IdcViewUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   :我的
 * </pre>
 */

public class SelfFragment extends BaseFragment<SelfFragment, Frg4Pren> implements IFrg4View {


    private static final String TAG = "SelfFragment";
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.img_msg_number)
    TextView imgMsgNumber;
    @BindView(R.id.relative_msg)
    AutoFrameLayout relativeMsg;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.relative_setting)
    AutoFrameLayout relativeSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_teacher_state)
    ImageView imgTeacherState;
    @BindView(R.id.linearlayout_name)
    AutoLinearLayout linearlayoutName;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.linnerlayout_income)
    AutoLinearLayout linnerlayoutIncome;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.linnerlayout_reward)
    AutoLinearLayout linnerlayoutReward;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.linnerlayout_integral)
    AutoLinearLayout linnerlayoutIntegral;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Last user info from getInfoSuc, read by the teacher-certification entry (tag 6) to pick a
     * screen; it stays null until the first successful fetch, and while null that entry ignores
     * taps.
     */
    Bean_user_ajaxGetUserInfo_action bean;
    /**
     * Teacher info from the latest getTeacherInfoSuc callback.
     */
    Bean_user_ajaxAuthTeacher_action mTeacherInfo;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.ll_state)
    AutoLinearLayout llState;
    /**
     * Menu entries in display order; the click handler routes by each entry's tag, not by
     * position. It holds 10 entries after initListView and 11 once getInfoSuc appends the logout
     * entry, and the add and remove code depends on those two counts.
     */
    private List<BeanIconAndTitle> mList;
    private SelfFrgAdapter mAdapter;
    private View mView;


    /**
     * The presenter is handed this fragment as its view, so every request it makes reports back
     * through the IFrg4View methods below.
     */
    @Override
    protected Frg4Pren createPresenter() {
        return new Frg4Pren(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(getContext(), R.layout.fragment_self);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout linearLayoutContent) {
        // Only the menu is built here; the header stays empty until getInfoSuc fills it.
        initListView();
    }

    /**
     * Nothing loads lazily; data is fetched in onStart instead, so it is requested again each time
     * the fragment starts.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onUserLoginStatus() {
        super.onUserLoginStatus();
        // The tvName check stands in for "views are bound": resetConfig writes to many bound
        // views, so the reset is skipped when the global key is empty but binding has not happened
        // yet.
        if (TextUtils.isEmpty(BaseApplication.LOGIN_KEY) && tvName != null) {
            resetConfig();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A saved login key alone promotes the state to LOGIN before the check below, so a stored
        // key triggers a fetch; an empty key does not demote an existing LOGIN state here.
        if (!TextUtils.isEmpty(ConstantUtils.getLoginKey())) {
            BaseApplication.getInstance().setLoginType(Types.LoginType.LOGIN);
        }
        // A failed fetch reaches getInfoFailed, which resets the page to the logged-out state.
        if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {    //登录状态下请求
            mPresenter.getData();
        }
    }

    /**
     * One handler for all header views; every branch except the login/register text first sends a
     * logged-out user to LoginAty. Both the avatar and the settings frame open SettingAty, and the
     * integral row, which shows the collection count, opens MyCollectNewAty.
     */
    @OnClick({R.id.tv_login_register, R.id.img_head, R.id.relative_msg, R.id.relative_setting,
            R.id.img_state1, R.id.img_state0, R.id.linnerlayout_integral, R.id.linnerlayout_reward, R.id.linnerlayout_income})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                //设置
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {

                    toActivity(SettingAty.class);
                }
                break;
            case R.id.relative_msg:
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {

                    toActivity(MyMsgAty.class);
                }
                break;
            case R.id.relative_setting:
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {
                    toActivity(SettingAty.class);

                }
                break;
            case R.id.img_state1:
                //vip
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {

                    // Opens StudyGuideAty with the "type" extra set to StudyGuideAty.BUY_MEMBER;
                    // the other member button (img_state0) opens MemberAty directly.
                    startActivity(new Intent(getContext(), StudyGuideAty.class).putExtra("type", StudyGuideAty.BUY_MEMBER));
                }
                break;
            case R.id.img_state0:
                //vip
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {

                    toActivity(MemberAty.class);
                }
                break;
            case R.id.linnerlayout_income:
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {

                    toActivity(InComeAtyNew.class);
                }

                break;
            case R.id.linnerlayout_integral:
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {
                    toActivity(MyCollectNewAty.class);
                }
                break;
            case R.id.linnerlayout_reward:
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.UNLOGIN) {
                    toActivity(LoginAty.class);
                } else {

                    toActivity(RewardAty.class);
                }
                break;
            case R.id.tv_login_register:
                toActivity(LoginAty.class);

                break;
            default:
                break;
        }
    }

    /**
     * Builds the fixed 10-entry menu; each entry takes a routing tag, a title, an icon and a flag
     * that is passed through to SelfFrgAdapter. The tags in display order are 0, 2, 9, 3, 4, 5, 7,
     * 12, 6, 11, so tags and positions differ.
     */
    private void initListView() {
        mList = new ArrayList<>();
        mList.add(new BeanIconAndTitle(0, "已购买课程", R.mipmap.buy_course3x, false));
        mList.add(new BeanIconAndTitle(2, "学习记录", R.mipmap.course_detail3x, false));
        mList.add(new BeanIconAndTitle(9, "观看记录", R.mipmap.watch_history, true));
        mList.add(new BeanIconAndTitle(3, "我的证书", R.mipmap.cericon2x, false));
        mList.add(new BeanIconAndTitle(4, "我的提问", R.mipmap.ask_question_icon, false));
        mList.add(new BeanIconAndTitle(5, "我的评价", R.mipmap.mycomments3x, false));
        mList.add(new BeanIconAndTitle(7, "我的直播", R.mipmap.my_live3x, true));
        mList.add(new BeanIconAndTitle(12, "企业用户", R.mipmap.qiye_user, false));
        mList.add(new BeanIconAndTitle(6, "认证老师", R.mipmap.renzheng3x, false));
        mList.add(new BeanIconAndTitle(11, "关于我们", R.mipmap.teacher_creditworthiness3x, true));
        mAdapter = new SelfFrgAdapter(getContext(), mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapter.OnRvItemClickListener() {
            @Override
            public void onClick(int source) {
                // source is the tapped adapter position, mapped to its entry's tag. Example:
                // position 2 holds tag 9, so the tap opens WatchCourseHistoryAty; if the entries
                // are reordered, routing still follows the tags.
                switch (mList.get(source).getTag()) {
                    case 0:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            toActivity(new Intent(getContext(), PayedCourseNewAty.class));
                        } else {
                            // Each logged-in-only entry shows a toast and then opens LoginAty when
                            // the state is not LOGIN.
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }

                        break;
                    case 2:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            toActivity(new Intent(getContext(), StudyHistoryAty.class));
                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }
                        break;
                    case 3:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            toActivity(new Intent(getContext(), MyCertificateAty.class));
                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }
                        break;
                    case 4:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            toActivity(new Intent(getContext(), MyQuestionAty.class));
                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }
                        break;
                    case 5:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            toActivity(new Intent(getContext(), MyEvaluateAty.class));
                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }
                        break;
                    case 6:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            // This entry needs the user type from getInfoSuc; before that arrives
                            // the tap does nothing. User type 0 opens TeacherAttesttationAty and
                            // any other value opens TeacherNoAttesttationAty.
                            if (bean == null) {
                                break;
                            }
                            if (bean.getUserType() == 0) {
                                toActivity(new Intent(getContext(), TeacherAttesttationAty.class));
                            } else {
                                toActivity(new Intent(getContext(), TeacherNoAttesttationAty.class));
                            }

                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }
                        break;
                    case 9:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            toActivity(new Intent(getContext(), WatchCourseHistoryAty.class));
                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }
                        break;
                    case 7:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            toActivity(new Intent(getContext(), MyLiveAty.class));
                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }
                        break;
                    // The only menu entry reachable without logging in.
                    case 11: { //关于我们
                        toActivity(new Intent(getContext(), AboutUsAty.class));
                        break;
                    }
                    case 12: {    //企业用户
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            // Does not navigate directly: the presenter checks organization admin
                            // status with the stored key, and getIsOrgAdminSuc picks the screen
                            // from the answer.
                            mPresenter.organization_ajaxIsOrganizationAdmin_action(ConstantUtils.getLoginKey());

                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }


                        break;
                    }
                    // The logout entry only exists after getInfoSuc appended it. The branch
                    // repeats resetConfig's reset but removes the entry by searching for its tag,
                    // not by list size. There is no break, so control continues into default,
                    // which only breaks.
                    case 10: {    //退出登录
                        BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
                        ConstantUtils.clearLoginKey();
                        BaseApplication.LOGIN_KEY = "";
                        BaseApplication.COURSESTRUCTURE = "";
                        clearWebViewCache();
                        ImageLoadMnanger.INSTANCE.loadImage(imgHead, "", R.mipmap.icon_pic_normal);
                        IdcViewUtils.setText(tvIncome, "");
                        IdcViewUtils.setText(tvReward, "");
                        IdcViewUtils.setText(tvIntegral, "");
                        IdcViewUtils.setText(tvName, "");
                        linearlayoutName.setVisibility(View.GONE);
                        imgTeacherState.setVisibility(View.GONE);
                        tvLoginRegister.setVisibility(View.VISIBLE);
                        llState.setVisibility(View.GONE);
                        // Removes the first tag-10 entry and stops at once; the break also keeps
                        // the index loop from running on after the removal shifted later elements.
                        for (int i = 0; i < mList.size(); i++) {
                            BeanIconAndTitle beanIconAndTitle = mList.get(i);
                            if (beanIconAndTitle.getTag() == 10) {
                                mList.remove(beanIconAndTitle);
                                break;
                            }
                        }
                        mAdapter.setList(mList);
                        // clearBean sets the login type to UNLOGIN again, blanks the stored login
                        // bean and notifies subscribers through the event bus.
                        clearBean();
                    }

                    default:
                        break;
                }
            }

            @Override
            public void onLongClick(View view, int source) {

            }

            @Override
            public void onClick(View view, int source) {

            }

            @Override
            public void onRefresh() {

            }
        });
        // A span count of 1 makes the grid a single column, so the entries render as a vertical
        // list.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mAdapter);
    }

    /**
     * 清空数据
     */
    private void clearBean() {
        // Replaces the stored login bean with a blank one (0 and empty strings) so later reads
        // through ConstantUtils find no user.
        ConstantUtils.setLoginBaen(new Bean_login_ajaxLoginByThird_action(0, "", "", "", ""));
        BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
        // Posts on the default simple EventBus so subscribers elsewhere can react to the logout;
        // the event carries an empty string and 0.
        EventBus.getDefault().post(new RefreshEvent("", 0));

    }

    /**
     * 清除webview的缓存
     */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every WebView cookie, so web pages opened later do not carry the previous user's
        // session.
        cookieManager.removeAllCookie();

    }

    @Override
    public void getInfoSuc(Bean_user_ajaxGetUserInfo_action bean) {
        // Stores the info for the tag-6 entry, forces the LOGIN state and saves the info in
        // ConstantUtils where other screens can read it.
        this.bean = bean;
        BaseApplication.getInstance().setLoginType(Types.LoginType.LOGIN);
        ConstantUtils.setBeanUserInfo(bean);
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, bean.getImgUrl());
        // Numbers are joined with an empty string so IdcViewUtils.setText receives text.
        IdcViewUtils.setText(tvIncome, this.bean.getTotalMoney() + "");
        IdcViewUtils.setText(tvReward, this.bean.getCashMoney() + "");
        IdcViewUtils.setText(tvIntegral, this.bean.getCollNum() + "");
        IdcViewUtils.setText(tvName, this.bean.getNickName() + "");
        // The unread count is only written when it is non-zero; a zero leaves whatever text the
        // badge already had.
        if (this.bean.getMessageNum() != 0) {
            imgMsgNumber.setText(this.bean.getMessageNum() + "");
        }
        tvLoginRegister.setVisibility(View.GONE);
        llState.setVisibility(View.VISIBLE);
        linearlayoutName.setVisibility(View.VISIBLE);
        switch (bean.getVip() + "") {
            case "1":
                //解析会员到期时间，结果未使用
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date curDate = new Date();
                Date mVipEndDate = null;
                try {
                    mVipEndDate = simpleDateFormat.parse(bean.getVipEndTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date mCurDate = new Date(System.currentTimeMillis());
                break;
        }
        // Only user type 1 shows the income row; type 0 and any other value hide it.
        switch (bean.getUserType() + "") {
            case "0":
                linnerlayoutIncome.setVisibility(View.GONE);
                break;
            case "1":
                linnerlayoutIncome.setVisibility(View.VISIBLE);

                break;
            default:
                linnerlayoutIncome.setVisibility(View.GONE);

                break;
        }
        // isPass 1 shows the teacher badge; 0 and any other value hide it.
        switch ("" + bean.getIsPass()) {
            case "0":   //不是老师
                imgTeacherState.setVisibility(View.GONE);
                break;
            case "1":
                imgTeacherState.setVisibility(View.VISIBLE);
                break;
            default:
                imgTeacherState.setVisibility(View.GONE);
                break;
        }

        switch ("" + bean.getIsPass()) {
            case "0":   //不是老师
                imgTeacherState.setVisibility(View.GONE);
                break;
            case "1":
                imgTeacherState.setVisibility(View.VISIBLE);
                break;
            default:
                imgTeacherState.setVisibility(View.GONE);
                break;
        }

        // Adds the logout entry only while the list is below 11, so the fetch that runs on every
        // onStart adds it once: the first success takes the list from 10 to 11, and later
        // successes see 11 and skip.
        if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN && mList.size() < 11) {
            mList.add(new BeanIconAndTitle(10, "退出登录", R.mipmap.quit, false));
            mAdapter.setList(mList);
        }
    }

    @Override
    public void getInfoFailed() {
        // Any failure to load user info is handled as a logout.
        resetConfig();

    }

    //没有登录的状态
    private void resetConfig() {
        // Moves the page to the logged-out state: clears the stored and global login keys, the
        // course structure and the cookies, blanks the header, hides the name, badge and stats
        // rows, and shows the login/register text.
        BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
        ConstantUtils.clearLoginKey();
        BaseApplication.LOGIN_KEY = "";
        BaseApplication.COURSESTRUCTURE = "";
        clearWebViewCache();
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, "", R.mipmap.icon_pic_normal);
        IdcViewUtils.setText(tvIncome, "");
        IdcViewUtils.setText(tvReward, "");
        IdcViewUtils.setText(tvIntegral, "");
        IdcViewUtils.setText(tvName, "");
        linearlayoutName.setVisibility(View.GONE);
        imgTeacherState.setVisibility(View.GONE);
        tvLoginRegister.setVisibility(View.VISIBLE);
        llState.setVisibility(View.GONE);
        // A size of 11 means getInfoSuc appended the logout entry at the end, so removing the last
        // element drops exactly that entry; with 10 entries nothing is removed.
        if (mList.size() == 11) {
            mList.remove(mList.size() - 1);

        }
        mAdapter.setList(mList);

        // Runs last, after the views are reset, so the RefreshEvent is posted once local state
        // already shows the user as logged out.
        clearBean();
    }

    @Override
    public void getTeacherInfoSuc(Bean_user_ajaxAuthTeacher_action bean) {
        mTeacherInfo = bean;
        switch (mTeacherInfo.getUserStatus() + "") {
            case "0":
                break;
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
            default:
                break;
        }
    }

    @Override
    public void getIsOrgAdminSuc(Bean_organization_ajaxIsOrganizationAdmin bean) {
        // An empty or null review status means no certification exists yet, so the certification
        // screen opens with no extra.
        String isReview = bean.getIsReview();
        if (TextUtils.isEmpty(isReview)) {
            toActivity(new Intent(getContext(),OrganizationCertificationAty.class));
        } else {
            // For "pass", the first visit opens the certification screen with the status and later
            // visits open OrganizationUserAty. Example: two taps while passed show the
            // certification screen first, then the organization user screen.
            if (TextUtils.equals(isReview, "pass")) {
                SharedPreferences preferences=getContext().getSharedPreferences("linyutang",Context.MODE_PRIVATE);
                // The flag defaults to true when absent. It lives under a fixed key in the
                // "linyutang" preferences, and nothing in this fragment's logout resets it.
                boolean isFirstCertificate = preferences.getBoolean("isFirstCertificate", true);
                if (isFirstCertificate) {
                    //保存第一次访问的状态
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isFirstCertificate", false);
                    // commit writes synchronously, so the flag is already false before the next
                    // screen opens and a quick second tap takes the OrganizationUserAty branch.
                    editor.commit();
                    toActivity(new Intent(getContext(),OrganizationCertificationAty.class).putExtra("isReview",isReview));
                } else {
                    toActivity(new Intent(getContext(), OrganizationUserAty.class));
                }
            } else {
                // Any other non-empty status is passed to the certification screen as the
                // "isReview" extra.
                toActivity(new Intent(getContext(),OrganizationCertificationAty.class).putExtra("isReview",isReview));
            }
        }
    }
}
