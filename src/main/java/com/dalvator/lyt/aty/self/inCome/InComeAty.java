/*
 * Income screen: totals at the top and a paged list of money records below. initView and onRestart
 * request the totals and page 1; results come back through getAllCashSuc and getRecordListSuc.
 * Paging starts from the adapter footer: nextPage posts to mHandler, which asks for the next page
 * only if the last response says more records remain. Pull-to-refresh goes back to page 1, and a
 * page-1 response replaces the list instead of adding to it. tv_sure opens WithdrawAty.
 */
package com.dalvator.lyt.aty.self.inCome;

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
import com.dalvator.lyt.aty.self.withdraw.WithdrawAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecord_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecord_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class InComeAty extends BaseAty<InComeAty, InComePresenter> implements IInComeView{
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_withdraw_gift)
    TextView tvWithdrawGift;
    @BindView(R.id.tv_withdraw_course)
    TextView tvWithdrawCourse;
    @BindView(R.id.linnerlayout_integral)
    AutoLinearLayout linnerlayoutIntegral;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.linnerlayout_reward)
    AutoLinearLayout linnerlayoutReward;
    @BindView(R.id.img_state_bg)
    ImageView imgStateBg;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.linnerlayout_income)
    AutoLinearLayout linnerlayoutIncome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relative_bottom)
    AutoRelativeLayout relativeBottom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Index of the page last requested, starting at 1. A value of 1 also tells getRecordListSuc to
     * replace the list instead of adding to it.
     */
    private  int firstIndex=1;

    private View mView;
    InComeAdapter mAdapter;
    /**
     * Handles nextPage from the adapter footer. It advances a page only while the latest response
     * has isEnd equal to 0, i.e. the server has more records.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (bean!=null&&bean.getIsEnd()==0) {
                // Setting bean to null works as an in-flight lock. Example: page 1 arrives with
                // isEnd 0, the footer binds, and page 2 is requested. If the footer binds again
                // before page 2 arrives, bean is null and the message is ignored.
                bean=null;
                firstIndex++;
                mPresenter.user_ajaxGetMyMoneyRecord_action(firstIndex);
            }
        }
    };


    @Override
    protected InComePresenter createPresenter() {
        return new InComePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout baseView) {
        mView=UiUtils.inflate(this, R.layout.aty_in_come);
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
        // The adapter is given mList, the same list getRecordListSuc later fills and passes back
        // through setList.
        mAdapter=new InComeAdapter(this,mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(int position, int id) {

            }

            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }

            @Override
            public void nextPage() {
                // The message code is not checked by mHandler; any message triggers the page
                // check.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void btnClick() {

            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        initReFreshLayout();
        // Totals and page 1 are requested side by side; their responses arrive through separate
        // callbacks.
        mPresenter.user_ajaxGetUserMoneyRecord_action();
        mPresenter.user_ajaxGetMyMoneyRecord_action(firstIndex);
    }

    private void initReFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the next getRecordListSuc clear the list before
                // adding the new records.
                firstIndex=1;
                mPresenter.user_ajaxGetMyMoneyRecord_action(firstIndex);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more only closes its own indicator after 1000 ms; more pages are loaded
                // through the adapter footer instead.
                refreshlayout.finishLoadmore(1000);

            }
        });

    }

    @Override
    public void getAllCashSuc(Bean_user_ajaxGetUserMoneyRecord_action bean) {

        // Each total is shown after a ¥ sign.
        tvAll.setText("¥"+bean.getTotalMoney());
        tvWithdrawGift.setText("¥"+bean.getAwarMoney()+"");
        tvWithdrawCourse.setText("¥"+bean.getAllMoney()+"");

        tvWithdrawAll.setText("¥"+bean.getAllCashMoney());

    }
    /**
     * Latest page response; null while a next-page request is pending.
     */
    Bean_user_ajaxGetMyMoneyRecord_action bean;
    private List<Bean_user_ajaxGetMyMoneyRecord_action.Arr> mList=new ArrayList<>();

    @Override
    public void getRecordListSuc(Bean_user_ajaxGetMyMoneyRecord_action bean) {
        this.bean=bean;
        // A page-1 response replaces the list contents; later pages are appended.
        if (firstIndex == 1) {
            mList.clear();
        }
        Observable.from(bean.getArr()).subscribe(new Action1<Bean_user_ajaxGetMyMoneyRecord_action.Arr>() {
            @Override
            public void call(Bean_user_ajaxGetMyMoneyRecord_action.Arr arr) {
                mList.add(arr);

            }
        });
        mAdapter.setList(mList);
        // When the server reports no more records (isEnd 1), the footer's loading state is turned
        // off.
        if (bean.getIsEnd()==1){
            mAdapter.showLoadding(false);

        }

    }

    @Override
    public void stopRefresh() {
        // Both indicators are finished, whichever one was active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    @OnClick({R.id.tv_sure})
    public void onViewClicked() {
        toActivity(WithdrawAty.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example from WithdrawAty, reloads the totals and rebuilds
        // the list from page 1.
        firstIndex=1;
        mPresenter.user_ajaxGetUserMoneyRecord_action();
        mPresenter.user_ajaxGetMyMoneyRecord_action(firstIndex);
    }
}
