/*
 * Shows the income screen: the totals and a paged list of money records for one chosen month.
 * initView asks the presenter for the totals and for page 1 of the current month, and the
 * presenter answers through getAllCashSuc and getRecordListSuc. firstIndex, selDate, bean and
 * mList are shared by every path. Pull-to-refresh, picking a month and onRestart all reset
 * firstIndex to 1, which makes the next response replace the list. The adapter's nextPage goes
 * through mHandler, which asks for the next page only when the last response is not the end.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.withdrawNew.WithdrawAtyNew;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecordNew_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecordNew_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 收入界面(总收),新版接口
 */
public class InComeAtyNew extends BaseAty<InComeAtyNew, InComePresenterNew> implements IInComeViewNew {

    private static final String TAG = "InComeAtyNew";
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.relative_bottom)
    AutoRelativeLayout relativeBottom;
    @BindView(R.id.img_state_bg)
    ImageView imgStateBg;
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.available_amount_tv)
    TextView availableAmountTv;
    @BindView(R.id.linnerlayout_income)
    AutoLinearLayout linnerlayoutIncome;
    @BindView(R.id.frozen_amount_tv)
    TextView frozenAmountTv;
    @BindView(R.id.linnerlayout_reward)
    AutoLinearLayout linnerlayoutReward;
    @BindView(R.id.cumulative_withdraw_amount_tv)
    TextView cumulativeWithdrawAmountTv;
    @BindView(R.id.linnerlayout_integral)
    AutoLinearLayout linnerlayoutIntegral;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sel_date_container)
    AutoRelativeLayout selDateContainer;
    @BindView(R.id.selDate_tv)
    TextView selDateTv;

    private View mView;
    InComeAdapterNew mAdapter;
    /**
     * One "yyyy.MM" format serves two purposes: it builds the month string sent to the server and
     * it builds curDate, which the picker callback compares against.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM");
    /**
     * availableAmount stays null until the totals response arrives. selDate is the month sent with
     * every record request. curDate is the month at the time the screen was built.
     */
    private String availableAmount, selDate, curDate;
    /**
     * A 1-based page index. Page 1 is the only value that clears mList when its response arrives.
     */
    private int firstIndex = 1;
    long tenYears = 10L * 365 * 24 * 60 * 60 * 1000;
    long twoYears = 2L * 365 * 24 * 60 * 60 * 1000;

    // Loads the next page while the server reports more records
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // bean works as a one-shot guard. getRecordListSuc sets it and this line nulls it, so
            // extra nextPage calls before the next response are ignored. For example, page 1 comes
            // back with isEnd 0, nextPage moves firstIndex to 2, and further nextPage calls do
            // nothing until page 2 arrives.
            if (bean != null && bean.getIsEnd() == 0) {
                bean = null;
                firstIndex++;
                mPresenter.user_ajaxGetMyMoneyRecordNew_action(firstIndex, selDate);
            }
        }
    };

    @Override
    protected InComePresenterNew createPresenter() {
        return new InComePresenterNew(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_in_come_new);
        return mView;
    }

    @Override
    protected void initView() {
        topbar.setTitleText("总收入");
        topbar.setVisibility(View.VISIBLE);
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });

        // selDate starts equal to curDate, so the first load is the current month and the label
        // keeps its current-month text until another month is picked.
        curDate = simpleDateFormat.format(new Date());
        selDate = curDate;
        // The adapter receives the same mList instance that getRecordListSuc later clears and
        // appends to.
        mAdapter = new InComeAdapterNew(this, mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onLongClick(View itemView, int position) {

            }

            @Override
            public void btnClick() {

            }

            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onClick(int position, int type) {

            }

            @Override
            public void nextPage() {
                // The message's what value is ignored. Posting to the handler sends the request
                // through the isEnd and bean check instead of calling the presenter directly.
                mHandler.sendEmptyMessage(1);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        initReFreshLayout();
        // The totals and the first page are separate requests, and their callbacks can arrive in
        // either order.
        mPresenter.user_ajaxGetUserMoneyRecordNew_action();
        mPresenter.user_ajaxGetMyMoneyRecordNew_action(firstIndex, selDate);
    }

    private void initReFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the record list is reloaded from page 1. The totals are not fetched again
                // here.
                firstIndex = 1;
                mPresenter.user_ajaxGetMyMoneyRecordNew_action(firstIndex, selDate);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The load-more gesture only closes its indicator after 1000 ms. Further pages
                // come through the adapter's nextPage.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecordNew_action responseBean) {
        // Server values are shown as they are, with a "¥" prefix and no reformatting.
        tvAll.setText("¥" + responseBean.getTotalMoney());
        // Kept so the withdraw button can check it before opening the withdraw screen.
        availableAmount = responseBean.getAvailableAmount();
        availableAmountTv.setText("¥" + availableAmount);
        frozenAmountTv.setText("¥" + responseBean.getFrozenAmount());
        cumulativeWithdrawAmountTv.setText("¥" + responseBean.getWithDrawValue());
    }

    Bean_user_ajaxGetMyMoneyRecordNew_action bean;
    private List<Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean> mList = new ArrayList<>();

    @Override
    public void getRecordListSuc(Bean_user_ajaxGetMyMoneyRecordNew_action responseBean) {
        // Stored for mHandler's isEnd check on the next nextPage.
        bean = responseBean;
        // Page 1 replaces the list; later pages append to it.
        if (firstIndex == 1) {
            mList.clear();
        }
        // Observable.from with no scheduler walks the records synchronously, so mList is complete
        // before setList runs.
        Observable.from(responseBean.getArr()).subscribe(new Action1<Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean>() {
            @Override
            public void call(Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean arrBean) {
                mList.add(arrBean);
            }
        });
        mAdapter.setList(mList);
        // On the last page the loading footer is hidden. If that last page is also page 1 with
        // fewer than 5 records, justShowNoTv(false) is called too. For example, isEnd 1,
        // firstIndex 1 and 3 records trigger both calls.
        if (mList.size() != 0) {
            if (responseBean.getIsEnd() == 1) {
                mAdapter.showLoadding(false);
                if (firstIndex == 1) {
                    if (mList.size() < 5) {
                        mAdapter.justShowNoTv(false);
                    }
                }

            }
        }
        // An empty list after the response hides the footer whatever isEnd says.
        if (mList.size() == 0) {
            mAdapter.showLoadding(false);
            mAdapter.justShowNoTv(false);
        }
    }


    @Override
    public void stopRefresh() {
        // Runs after every response, success or failure, so both the refresh and the load-more
        // indicators always end.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    @OnClick({R.id.tv_sure, R.id.sel_date_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Withdrawal is blocked while the totals have not arrived (null) or when the
                // server string is exactly "0.00".
                if (availableAmount == null || availableAmount.equals("0.00")) {
                    UiUtils.showToast("可提现金额为0");
                } else {
                    toActivity(WithdrawAtyNew.class);
                }

                break;
            case R.id.sel_date_container:
                showDateTimer();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads the totals and page 1, and keeps the month that was
        // picked.
        firstIndex = 1;
        mPresenter.user_ajaxGetUserMoneyRecordNew_action();
        mPresenter.user_ajaxGetMyMoneyRecordNew_action(firstIndex, selDate);
    }

    TimePickerDialog timePickerDialog;

    private void showDateTimer() {
        // The dialog is built once and reused. Its range, from two years back (2 × 365 days in ms)
        // to now, is taken from the clock at that first build only.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH)
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The picked millis are reduced to a "yyyy.MM" month. The label shows
                            // the current_month string when that month equals curDate, and the
                            // formatted month otherwise.
                            selDate = simpleDateFormat.format(new Date(millseconds));
                            if (selDate.equals(curDate)) {
                                selDateTv.setText(R.string.current_month);
                            } else {
                                selDateTv.setText(selDate);
                            }
                            // Page 1 again, so the new month's records replace the previous
                            // month's.
                            firstIndex = 1;
                            mPresenter.user_ajaxGetMyMoneyRecordNew_action(firstIndex, selDate);
                        }
                    })
                    .setCancelStringId("取消").setSureStringId("确认").setTitleStringId("选择时间")
                    .setYearText("年").setMonthText("月")
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() - twoYears)
                    .setMaxMillseconds(System.currentTimeMillis())
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(mContext.getResources().getColor(R.color.colorTextGray1))
                    .setWheelItemTextSelectorColor(mContext.getResources().getColor(R.color.colorPrimaryDark1))
                    .setThemeColor(mContext.getResources().getColor(R.color.colorPrimaryDark1))
                    .setWheelItemTextSize(16)
                    .build();
        }

        // "yearMonth" is the fragment tag the dialog is shown under.
        timePickerDialog.show(getSupportFragmentManager(), "yearMonth");
    }
}
