/*
 * Shows the home tab: a pull-to-refresh list of colleges under a header holding an ad banner and
 * shortcut buttons. initView starts at page 1, while pull-to-refresh and becoming visible reset
 * the page counter; each then calls the presenter's getData. That call first delivers the banner,
 * and setSucBanner builds mHeader. It then delivers college page 1, and setCollegeSucList fills
 * the adapter and re-adds the header. Later pages come from the adapter's load-more callback using
 * mCurPage, which advances whenever a response reports another page. User name and card number,
 * fetched on resume or login, decide where the exam shortcut leads.
 */
package com.dalvator.lyt.fragment.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.credentialsearch.CredentialSearchAty;
import com.dalvator.lyt.aty.exam.ExamAty;
import com.dalvator.lyt.aty.imgshow.ImgShowAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.self.myLive.BeanMyLive;
import com.dalvator.lyt.aty.self.myLive.MyLiveAdapterNew;
import com.dalvator.lyt.aty.self.setting.SettingAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanMsgMain;
import com.dalvator.lyt.bean.Bean_index_ajaxGetAdImage_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCourse_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.GlideImageLoader;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public class HomeFragment extends BaseFragment<HomeFragment, FrgHomePresenter> implements IFrgHomeView {
    private static final String TAG = "HomeFragment";

    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshlayout;

    private MyLiveAdapterNew mAdapter;

    /**
     * Set once initView has run; setUserVisibleHint checks it because that callback can arrive
     * before the views are bound.
     */
    private boolean mIsInitView;
    /**
     * Rebuilt by setSucBanner on each banner load and attached by setCollegeSucList on every
     * first-page load, so a new banner replaces the old header.
     */
    private View mHeader;
    private View mView;

    Bean_index_ajaxGetIndexCourse_action beanList;
    Bean_index_ajaxGetIndexCollege_action collegeBeanList;
    private Bean_index_ajaxGetAdImage_action beanImg;
    /**
     * Next college page to request on load-more. It starts at 1, while page 1 itself is fetched by
     * the presenter with a literal 1. Each response that reports a further page adds one. Example:
     * page 1 arrives with hasNextPage true, mCurPage becomes 2, and the next load-more asks for
     * page 2.
     */
    private int mCurPage = 1;
    private List<String> images = new ArrayList<>();
    private String realName;
    private String subCardNo;
    private CollegeListAdapter mCollegeAdapter;

    @Override
    protected FrgHomePresenter createPresenter() {
        return new FrgHomePresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(getContext(), R.layout.fragment_home);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout parentView) {
        mIsInitView = true;
        topbar.setTitleText("首页");

        initReFreshLayout();
        initCollegeListView();

        // Runs last because the responses call finishRefresh and fill mCollegeAdapter, both set up
        // just above.
        mPresenter.getData();
    }

    private void resetPage() {
        mCurPage = 1;
    }

    @Override
    protected void lazyLoad() {

    }

    private void initReFreshLayout() {
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from the first page; the indicator closes when the
                // presenter calls stopRefresh or the list arrives.
                resetPage();
                mPresenter.getData();
            }
        });


        refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The layout's own load-more just closes after 1000 ms; paging is driven by the
                // adapter's load-more listener instead.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    private void initCollegeListView() {
        mCollegeAdapter = new CollegeListAdapter();
        mCollegeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves only in setCollegeSucList, so until a response arrives,
                // repeated triggers ask for the same page.
                mPresenter.index_ajaxGetIndexCollege_action(mCurPage);
            }
        }, recyclerView);
        mCollegeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Bean_index_ajaxGetIndexCollege_action.ArrBean> data = adapter.getData();
                // Opening a college needs a login, otherwise the login screen opens; the college
                // id and name go along as extras.
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                    toActivity(new Intent(getContext(), CourseCollegeDetailAty.class)
                            .putExtra("collegeId", data.get(position).getId())
                            .putExtra("collegeName", data.get(position).getCollegeName()));

                } else {
                    toActivity(LoginAty.class);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mCollegeAdapter);
    }

    /**
     * Course-list setup paired with setSucList and customer; initView does not call it and wires
     * the college list instead, so mAdapter is assigned only here.
     */
    @Deprecated
    private void initListView() {
        mAdapter = new MyLiveAdapterNew();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.index_ajaxGetIndexCourse_action(mCurPage);
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<BeanMyLive> data = adapter.getData();
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN)
                    toActivity(new Intent(getContext(), CourseDetailAty.class).putExtra("id", "" + data.get(position).getId()).putExtra("courseDetail", "" + data.get(position).getState()));
                else
                    toActivity(LoginAty.class);

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    //如果已经登陆，获得用户身份和报名科目
    @Override
    protected void onUserLoginStatus() {
        super.onUserLoginStatus();
        // The fetched name and card number feed the exam shortcut check in
        // mHeaderMenuClickListener.
        if (!TextUtils.isEmpty(BaseApplication.LOGIN_KEY) && mPresenter != null) {
            mPresenter.user_ajaxGetUserInfo_action(BaseApplication.LOGIN_KEY);
        }

    }

    @Override
    public void stopRefresh() {
        refreshlayout.finishRefresh();
    }

    @Override
    @Deprecated
    public void setSucList(Bean_index_ajaxGetIndexCourse_action beanList) {
        refreshlayout.finishRefresh();
        this.beanList = beanList;
        int first = this.beanList.getFirstIndex();
        // Same first-page versus append logic as setCollegeSucList, applied to the course adapter
        // through customer().
        if (first == 1) {
            mAdapter.setNewData(customer());
            mAdapter.removeAllHeaderView();
            mAdapter.addHeaderView(mHeader);
            if (this.beanList.hasNextPage()) {
                mCurPage++;
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.addData(customer());
            if (this.beanList.hasNextPage()) {
                mCurPage++;
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is fetched again on every resume, so the exam shortcut sees the current
        // login's name and card number.
        if (!TextUtils.isEmpty(BaseApplication.LOGIN_KEY) && mPresenter != null) {
            mPresenter.user_ajaxGetUserInfo_action(BaseApplication.LOGIN_KEY);
        }
    }

    @Override
    public void setCollegeSucList(Bean_index_ajaxGetIndexCollege_action body) {
        refreshlayout.finishRefresh();
        this.collegeBeanList = body;
        // A first index of 1 marks page one: the list is replaced and the header re-added, while
        // any other value appends. Example: a refresh resets mCurPage to 1, page 1 replaces the
        // list, and hasNextPage true moves mCurPage to 2.
        int first = this.collegeBeanList.getFirstIndex();
        if (first == 1) {
            mCollegeAdapter.setNewData(body.getArr());
            // Removing headers first keeps the header from being added twice when page one loads
            // again on refresh or revisit.
            mCollegeAdapter.removeAllHeaderView();
            mCollegeAdapter.addHeaderView(mHeader);
            if (this.collegeBeanList.hasNextPage()) {
                mCurPage++;
                // loadMoreComplete lets the adapter fire load-more again at the end of the list;
                // loadMoreEnd stops further requests.
                mCollegeAdapter.loadMoreComplete();
            } else {
                mCollegeAdapter.loadMoreEnd();
            }
        } else {
            mCollegeAdapter.addData(body.getArr());
            if (this.collegeBeanList.hasNextPage()) {
                mCurPage++;
                mCollegeAdapter.loadMoreComplete();
            } else {
                mCollegeAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void getUserRealNameAndSubCardNo(Bean_user_ajaxGetUserInfo_action info_action) {
        // Stored only for the exam shortcut, which needs both values to be non-empty.
        realName = info_action.getRealName();
        subCardNo = info_action.getSubCardNo();
    }

    /**
     * Turns each course entry into a BeanMyLive row with a state label, a button label and a flag.
     */
    @Deprecated
    private List<BeanMyLive> customer() {//整理列表数据
        final List<BeanMyLive> mList = new ArrayList<>();
        Observable.from(beanList.getArr()).subscribe(new Action1<Bean_index_ajaxGetIndexCourse_action.Arr>() {
            @Override
            public void call(Bean_index_ajaxGetIndexCourse_action.Arr arr) {
                String b1_1_state = "", b1_3 = "";
                Boolean b1_2 = true;
                String status = "" + arr.getStatus();
                // Status 0 splits by isOnline into signup or preview states, and by isJoin into
                // joined (flag false) or not yet joined (flag true). Status 1 is live with the
                // flag true. Status 2 is a replay with the flag false. Other values keep empty
                // labels and true.
                switch (status) {
                    case "0":
                        if (arr.getIsOnline() == 0) {//0:代表报名  1:代表预约
                            b1_1_state = "报名中";
                            if (arr.getIsJoin() == 1) {//0:还没有报 1:代表已报
                                b1_3 = "已报名";
                                b1_2 = false;
                            } else {
                                b1_3 = "我要报名";
                                b1_2 = true;
                            }
                        } else {
                            b1_1_state = "预告";
                            if (arr.getIsJoin() == 1) {
                                b1_3 = "已预约";
                                b1_2 = false;
                            } else {
                                b1_3 = "立即预约";
                                b1_2 = true;
                            }
                        }
                        break;
                    case "1"://直播中
                        b1_1_state = "直播中";
                        b1_3 = "观看直播";
                        b1_2 = true;
                        break;
                    case "2"://录播
                        b1_1_state = "录播";
                        b1_3 = "观看回放";
                        b1_2 = false;
                        break;
                    default:
                        break;
                }
                BeanMyLive live = new BeanMyLive(
                        arr.getId(),
                        "" + arr.getStatus(),
                        arr.getAuthor(),
                        arr.getTitle(),
                        arr.getTime(),
                        arr.getType(),
                        b1_1_state,
                        b1_3,
                        b1_2,
                        arr.getImgUrl(),
                        false,
                        "" + arr.getBuyPrice(),
                        "" + arr.getIsOnline());
                mList.add(live);
            }
        });
        return mList;
    }

    @Override
    public void setSucBanner(Bean_index_ajaxGetAdImage_action body) {
        // The response is kept so that banner clicks can look up the clicked entry by position in
        // beanImg's list.
        this.beanImg = body;
        images.clear();
        Observable.from(beanImg.getArr()).subscribe(new Action1<Bean_index_ajaxGetAdImage_action.Arr>() {
            @Override
            public void call(Bean_index_ajaxGetAdImage_action.Arr arr) {
                // Each image URL is the server base URL joined with the entry's image path.
                images.add(Uriconfig.getBaseUrl()+arr.getImgUrl());
            }
        });
        // The header is built after images is filled because getHeader hands that list to the
        // banner.
        mHeader = getHeader();
    }

    private View getHeader() {

        // Inflated without a parent, since the adapter attaches it as a list header.
        View views = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_header, null);
        Banner banner = (Banner) views.findViewById(R.id.banner);
        RadioButton rb_1 = (RadioButton) views.findViewById(R.id.rb_1);
        RadioButton rb_2 = (RadioButton) views.findViewById(R.id.rb_2);
        RadioButton rb_3 = (RadioButton) views.findViewById(R.id.rb_3);
        AutoLinearLayout ll_more = (AutoLinearLayout) views.findViewById(R.id.ll_more);
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //自定义指示器的位置
        banner.setIndicatorGravity(6);
        //设置点击监听器
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions match the order of beanImg's entries, because images was filled
                // from them in the same order.
                Bean_index_ajaxGetAdImage_action.Arr arr = beanImg.getArr().get(position);
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                    // The tag picks the target: course opens course detail, college opens college
                    // detail with id and name, and ad shows the linked image URL. Other tags do
                    // nothing, and a user who is not logged in always goes to login.
                    if (arr.getTag().equals("course"))
                        toActivity(new Intent(getContext(), CourseDetailAty.class).putExtra("id", arr.getCorrespondId()));
                    else if (arr.getTag().equals("college"))
                        toActivity(new Intent(getContext(), CourseCollegeDetailAty.class).putExtra("collegeId", arr.getCorrespondId()).putExtra("collegeName", arr.getCorrespondName()));
                    else if (arr.getTag().equals("ad"))
                        toActivity(new Intent(getContext(), ImgShowAty.class).putExtra("showImgUrl", arr.getCorrespondUrl()));
                } else
                    toActivity(LoginAty.class);
            }
        });

        banner.start();


        rb_1.setOnClickListener(mHeaderMenuClickListener);
        rb_2.setOnClickListener(mHeaderMenuClickListener);
        rb_3.setOnClickListener(mHeaderMenuClickListener);
        ll_more.setOnClickListener(mHeaderMenuClickListener);

        return views;
    }

    /**
     * Shared by the three header buttons and the more link. rb_1 and ll_more both post
     * BeanMsgMain(2) on the default EventBus, and rb_2 opens credential search.
     */
    private View.OnClickListener mHeaderMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb_1:
                    EventBus.getDefault().post(new BeanMsgMain(2));
                    break;
                case R.id.rb_2:
                    toActivity(CredentialSearchAty.class);
                    break;
                case R.id.rb_3:
                    // The exam needs a login and both the real name and the card number from the
                    // user-info request; with either missing, the settings screen opens instead,
                    // tagged from=exam.
                    if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                        //判断用户身份
                        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(subCardNo)) {
                            toActivity(new Intent(getContext(), ExamAty.class).putExtra("from", "userExam"));
                        } else {//让用户配置
                            toActivity(new Intent(getContext(), SettingAty.class).putExtra("from", "exam"));
                        }
                    } else {
                        toActivity(LoginAty.class);
                    }
                    break;
                case R.id.ll_more:
                    EventBus.getDefault().post(new BeanMsgMain(2));
                    break;
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list reloads from page 1 each time the tab becomes visible, but only after initView
        // has bound the views.
        if (mIsInitView && isVisibleToUser) {
            resetPage();
            mPresenter.getData();
        }
    }


}
