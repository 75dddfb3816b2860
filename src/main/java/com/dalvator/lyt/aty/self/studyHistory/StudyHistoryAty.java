/*
 * Shows the signed-in user's study history: three summary figures at the top, a drop-down menu
 * that filters by year, month and status, and a paged list below. getData asks the presenter for
 * the summary stats and for the year list. When the year list returns, getStudyYearListSuc stores
 * the current year and month, builds the menu once and requests page 1 of the history. Menu picks
 * and swipe refresh reset firstIndex to 1, while the adapter's nextPage posts a delayed message
 * whose handler raises firstIndex and fetches the next page. Results come back through the
 * IStudyHistoryView callbacks.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.adapter.GirdDropDownAdapter;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyStatus_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyYearList_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.DropDownMenu;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudyHistoryAty extends BaseCompatAty<StudyHistoryAty,StudyHistoryPresenter> implements IStudyHistoryView {

    private static final String TAG = "StudyHistoryAty";
    /**
     * Tab titles for the menu. getStudyYearListSuc overwrites the first two with the current year
     * and month before initTab hands the array to the menu, and the status title stays as it is.
     */
    private String[] headers = {"学习年份", "月份", "学习状态"};
    /**
     * Filled by initTab in the same order as headers, with one list view per tab.
     */
    private List<View> popupViews = new ArrayList<>();
    private List<String> mYearList = new ArrayList<>();
    private List<String> mMonthList = new ArrayList<>();
    private List<String> mStatusList = new ArrayList<>();
    private View mView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.study_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.study_total_time)
    TextView mStudyTotalTimeTv;
    @BindView(R.id.today_study_time)
    TextView mTodayStudyTv;
    @BindView(R.id.continue_study_time)
    TextView mContinueStudyTimeTv;
    private StudyHistoryAdapter mAdapter;
    private Bean_login_ajaxLoginByThird_action mLoginBean;
    private List<Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean> historyList = new ArrayList<>();
    private ListView mYearListView;
    private ListView mMonthListView;
    private ListView mStudyStatusListView;
    private GirdDropDownAdapter mYearAdapter, mMonthAdapter, mStudyStatusAdapter;
    /**
     * Filters sent with each history request. Year and month stay null until a menu pick, and
     * until then getHistoryListData falls back to curYear and curMonth.
     */
    private String selStudyYear;
    private String selStudyMonth;
    /**
     * An empty status asks the server for all statuses.
     */
    private String selStudyStatus = "";
    /**
     * Current year and month from the year-list response; the month is padded to two digits.
     */
    private String curYear, curMonth;
    /**
     * Page number sent with the history request. getCourseRecordHistorySuc treats 1 as a fresh
     * list and any higher value as a page to append.
     */
    private int firstIndex =1;//默认第一页
    /**
     * Fills the month and status lists at construction, so they already hold entries when initTab
     * hands them to the adapters.
     */
    public StudyHistoryAty() {
        generateMonthList();
        generateStudyStatus();
    }

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setVisibility(View.VISIBLE);
        bar.setTitleText("学习记录");
    }

    @Override
    protected StudyHistoryPresenter createPresenter() {
        return new StudyHistoryPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mFiveLayout) {
        mView= UiUtils.inflate(this,R.layout.study_record_list);
        return mView;
    }

    @Override
    protected void bindData() {
        
    }

    /**
     * Swipe-down resets to page 1, empties the list and reruns getData, which reloads both the
     * stats and the year list.
     */
    private void initReFreshLayout() {
        int[] colors = new int[]{R.color.base_color};
        mRefreshLayout.setColorSchemeResources(colors);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                historyList.clear();
                getData();
            }
        });
    }

    /**
     * Builds the three drop-down lists once. getData runs again on refresh, so the
     * year-list callback calls this repeatedly, and the null check stops the menu from being set
     * up twice.
     */
    private void initTab() {
        if (mYearListView != null) {
            return;
        }
        popupViews.clear();
        mYearListView = new ListView(this);
        mYearAdapter = new GirdDropDownAdapter(this, mYearList);
        mYearListView.setDividerHeight(0);
        mYearListView.setAdapter(mYearAdapter);

        mMonthListView = new ListView(this);
        mMonthAdapter = new GirdDropDownAdapter(this, mMonthList);
        mMonthListView.setDividerHeight(0);
        mMonthListView.setAdapter(mMonthAdapter);

        mStudyStatusListView = new ListView(this);
        mStudyStatusAdapter = new GirdDropDownAdapter(this, mStatusList);
        mStudyStatusListView.setDividerHeight(0);
        mStudyStatusListView.setAdapter(mStudyStatusAdapter);

        popupViews.add(mYearListView);
        popupViews.add(mMonthListView);
        popupViews.add(mStudyStatusListView);

        // Checks the current year and month in their lists; indexOf gives -1 if the value is not
        // in the list.
        mYearAdapter.setCheckItem(mYearList.indexOf(curYear));
        mMonthAdapter.setCheckItem(mMonthList.indexOf(curMonth));
        mYearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mYearAdapter.setCheckItem(position);
                // The tab shows the picked entry with 年 appended.
                mDropDownMenu.setTabText(mYearList.get(position) + "年");
                mDropDownMenu.closeMenu();
                //这里需要刷新,和网络请求
                firstIndex = 1;
                // An empty entry falls back to the current year for the request.
                if (TextUtils.isEmpty(mYearList.get(position))) {
                    selStudyYear = curYear;
                } else {
                    selStudyYear = mYearList.get(position);
                }
                getHistoryListData();
            }
        });

        mMonthListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mMonthAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(mMonthList.get(position) + "月");
                mDropDownMenu.closeMenu();
                //这里需要刷新,和网络请求
                firstIndex = 1;
                // An empty entry falls back to the current month for the request.
                if (TextUtils.isEmpty(mMonthList.get(position))) {
                    selStudyMonth = curMonth;
                } else {
                    selStudyMonth = mMonthList.get(position);
                }
                getHistoryListData();
            }
        });

        mStudyStatusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStudyStatusAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(mStatusList.get(position));
                mDropDownMenu.closeMenu();
                //这里需要刷新,和网络请求
                firstIndex = 1;
                // Position 0 is the all-status entry and sends an empty status. Otherwise the
                // label is mapped to the code the server takes, so 已学完 becomes YES, and a label
                // matching neither branch sends an empty string.
                if(position==0){
                    selStudyStatus = "";
                }else{
                    String status = "",temp = mStatusList.get(position);
                    if(temp.equals("学习中")){
                        status = "NO";
                    }else  if(temp.equals("已学完")){
                        status = "YES";
                    }
                    selStudyStatus = status;
                }

                getHistoryListData();
            }
        });

        ImageView contentView = new ImageView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setBackgroundColor(getResources().getColor(R.color.alltransparent_background));
        // The menu's content area is a full-size scroll view holding an empty vertical linear
        // layout.
        ScrollView sView = new ScrollView(this);
        sView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout lView = new LinearLayout(this);
        lView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lView.setOrientation(LinearLayout.VERTICAL);
        sView.addView(lView);
        // Pairs each header with the popup list at the same index.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, sView);
    }

    @Override
    protected void initView() {

        // Reads the login bean here because getData and getHistoryListData take the user id from
        // it.
        mLoginBean = ConstantUtils.getLoginBean();

        initListView();
        initReFreshLayout();
    }

    /**
     * Requests the summary stats and the year list. The history page itself is fetched from the
     * year-list callback, so refresh goes through here.
     */
    @Override
    protected void getData() {
        String key = BaseApplication.LOGIN_KEY;
        String uid = mLoginBean.getUserId();
        mPresenter.index_ajaxGetUserStudyStatus_action(key,uid);
        mPresenter.index_ajaxGetUserStudyYearList_action(key,uid);
    }

    private void getHistoryListData() {
        String key = BaseApplication.LOGIN_KEY;
        String uid = mLoginBean.getUserId();
        // Falls back per field, so a picked month with no picked year still sends the current
        // year.
        if (TextUtils.isEmpty(selStudyYear)) selStudyYear = curYear;
        if (TextUtils.isEmpty(selStudyMonth)) selStudyMonth = curMonth;
        mPresenter.index_ajaxGetCourseRecordHistoryList_action(key,firstIndex,uid,selStudyYear,selStudyMonth,selStudyStatus);
    }

    @Override
    public void getStudyYearListSuc(Bean_index_ajaxGetUserStudyYearList_action bean) {
        curYear = bean.getCurrentYear();
        curMonth = bean.getCurrentMonth();
        // Pads a one-digit month so it matches the month list: 3 becomes 03, and indexOf then
        // finds it.
        if(curMonth.length()==1) curMonth = "0"+curMonth;
        mYearList.clear();
        mYearList.addAll(bean.getArr());
        // True only on a later call, such as after a swipe refresh. The rebuilt year list is
        // re-checked with the chosen year, and the adapter is set again so the list view shows the
        // new entries.
        if (mYearListView != null) {
            mYearAdapter.setCheckItem(mYearList.indexOf(selStudyYear));
            mYearListView.setAdapter(mYearAdapter);
        }
        //这里取到当前年份开始初始化，再去调用历史记录初始数据(默认当前月份)
        headers[0] = curYear+"年";
        headers[1] = curMonth +"月";
        initTab();
        // Requests with the year, month and status chosen in the menu, falling back to the current
        // year and month.
        getHistoryListData();
    }

    @Override
    public void getUserStudyStatusSuc(Bean_index_ajaxGetUserStudyStatus_action bean) {
        mStudyTotalTimeTv.setText(bean.getTotalStudyTime());
        mTodayStudyTv.setText(bean.getTodayStudyTime());
        mContinueStudyTimeTv.setText(bean.getContinueStudyDays());
    }

    @Override
    public void getCourseRecordHistorySuc(Bean_index_ajaxGetCourseRecordHistoryList_action bean) {
        // Kept for the paging handler, which reads getIsEnd from it and clears it when it asks for
        // the next page.
        this.bean = bean;
        // Page 1 replaces the list; any later page appends to it.
        if (firstIndex == 1) historyList.clear();
        historyList.addAll(this.bean.getArr());
        if (mAdapter != null) {
            mAdapter.setList(historyList);
        }
        // An empty result shows the adapter's no-data text.
        if (historyList.size() == 0)
            mAdapter.justShowNoTv(true);
        else
            mAdapter.justShowNoTv(false);
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Called by the presenter when a request fails, so the spinner stops.
     */
    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending next-page message so the handler cannot send a request after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Last history response. It is set on each success and cleared by the handler when the next
     * page is requested.
     */
    private Bean_index_ajaxGetCourseRecordHistoryList_action bean;

    private void initListView() {
        mAdapter = new StudyHistoryAdapter(this, historyList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View view, int postion) {

            }

            @Override
            public void onClick(int postion, int childPos) {

            }

            @Override
            public void btnClick() {

            }

            @Override
            public void onLongClick(View view, int postion) {

            }

            // The adapter asks for more rows; the actual request waits 2000 ms and runs in the
            // handler.
            @Override
            public void nextPage() {
                Message msg = new Message();
                msg.what = 100;
                mHandler.sendMessageDelayed(msg, 2000);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Runs the delayed next-page step. It does nothing while bean is null, that is, after a page
     * has been requested and before its response arrives, so several nextPage calls in that window
     * lead to one request. It also stops once the server reports getIsEnd as 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (bean == null) return;
            if ("1".equals(bean.getIsEnd())) return;
            // Bumps the page number, then asks for that page with the chosen year, month and
            // status.
            bean = null;
            firstIndex++;
            getHistoryListData();
        }
    };

    /**
     * Builds 01 to 12, zero-padded below 10, to match the padded curMonth.
     */
    private void generateMonthList() {
        for (int i = 1; i <= 12; i++) {
            if (i > 0 && i < 10)
                mMonthList.add("0" + i);
            else
                mMonthList.add("" + i);
        }
    }

    /**
     * Position 0 is the all-status entry, which the status listener maps to an empty filter.
     */
    private void generateStudyStatus() {
        mStatusList.add("全部状态");
        mStatusList.add("已学完");
    }
}
