/*
 * Shows a paged list of purchase records for one course. initView reads the id from the fragment
 * arguments, wires the refresh layout and list, and asks the presenter for page 1. Each reply
 * arrives in getDataSuc, which replaces the list on page 1 and appends on later pages. Further
 * pages are requested only when the adapter's footer calls nextPage, which goes through mHandler;
 * mHandler checks the last reply's isEnd flag and clears bean, so one reply triggers at most one
 * request. Pull-to-refresh resets firstIndex to 1.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseBuyRecord_action;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 购买记录
 */
public class BuyRecordFrg extends BaseFragment<BuyRecordFrg, BuyRecordPresenter> implements IBuyRecordView {
    private static final String TAG = "BuyRecordFrg";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected BuyRecordPresenter createPresenter() {
        return new BuyRecordPresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.frg_buy_record);
        return mView;
    }

    private View mView;
    private String id;
    private String partId;

    @Override
    protected void initView(AutoLinearLayout parentContainer) {
        // The fragment must be created with arguments holding "id"; that id is sent with every
        // page request.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        partId = bundle.getString("partId");

        // The list and adapter must exist before the first request, because getDataSuc writes into
        // mList and mAdapter.
        initReFreshLayout();
        initListView();
        mPresenter.myCourse_ajaxGetCourseBuyRecord_action(firstIndex, id);

    }

    private BuyRecordAdapter mAdapter;
    private List<Bean_myCourse_ajaxGetCourseBuyRecord_action.Arr> mList;

    private void initListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // mList is the one list the adapter is given; getDataSuc mutates it and hands it over
        // again with setList.
        mList = new ArrayList<>();
        mAdapter = new BuyRecordAdapter(getContext(), mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void btnClick() {

            }

            @Override
            public void nextPage() {
                // sendEmptyMessage queues the work to run later on this thread's looper instead of
                // inside the adapter's callback; the handler then decides whether a next page
                // exists.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onClick(View v, int position) {

            }

            @Override
            public void onLongClick(View v, int position) {

            }

            @Override
            public void onClick(int position, int type) {

            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    private void initReFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so that getDataSuc clears the old rows before adding the fresh
                // ones.
                firstIndex = 1;
                mPresenter.myCourse_ajaxGetCourseBuyRecord_action(firstIndex, id);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull-up does not fetch anything; it only ends the load-more animation after 1000
                // ms. Paging comes only from the footer's nextPage.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * 1-based page number sent to the server. Refresh, mHandler's paging and getDataSuc's clear
     * check all share it.
     */
    private int firstIndex = 1;
    //加载更多
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // bean is null until the first reply and again after a page request is sent, so
            // repeated nextPage calls before the reply send nothing. Example: on page 2 with isEnd
            // 0, the first message sets bean to null and asks for page 3, and a second message
            // before the reply is ignored.
            if (bean != null) {
                if (bean.getIsEnd() == 0) {
                    bean = null;
                    firstIndex++;
                    mPresenter.myCourse_ajaxGetCourseBuyRecord_action(firstIndex, id);
                }
            }
        }
    };

    /**
     * Last page reply received; it is also the gate mHandler checks before asking for the next
     * page.
     */
    Bean_myCourse_ajaxGetCourseBuyRecord_action bean;

    @Override
    public void getDataSuc(Bean_myCourse_ajaxGetCourseBuyRecord_action bean) {
        this.bean = bean;
        // Only page 1 clears the list, so a refresh replaces rows while later pages append.
        // firstIndex is raised before the request, so the reply for page 3 finds 3 here and
        // appends.
        if (firstIndex == 1) {
            mList.clear();
        }
        // With no scheduler, Observable.from runs this subscriber synchronously, so every row is
        // in mList before setList runs.
        Observable.from(this.bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetCourseBuyRecord_action.Arr>() {
            @Override
            public void call(Bean_myCourse_ajaxGetCourseBuyRecord_action.Arr arr) {
                mList.add(arr);
            }
        });
        mAdapter.setList(mList);
        // isEnd 1 marks the last page, so the footer's loading display is turned off. mHandler
        // also stops requesting, since it only proceeds on 0.
        if(this.bean.getIsEnd() == 1){
            mAdapter.showLoadding(false);
        }
    }

    @Override
    public void stopRefresh() {
        // Ends both the refresh and the load-more indicators, because the presenter calls this
        // after every reply, success or failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }
}
