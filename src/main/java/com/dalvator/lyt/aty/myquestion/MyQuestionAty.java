/*
 * Screen listing the user's questions page by page. On start it sets up the list and
 * pull-to-refresh, then asks the presenter for page 1. Each response reaches getDataSuc: page 1
 * replaces the list and later pages are appended. When the adapter binds its footer, a message
 * goes to mHandler with a two-second delay. The handler then asks for the next page only if a
 * response has arrived since the last request and that response did not mark the end. Tapping a
 * row opens the detail screen with that question's id.
 */
package com.dalvator.lyt.aty.myquestion;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.myquestiondetail.MyQuestionDetailAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提问列表
 */
public class MyQuestionAty extends BaseCompatAty<MyQuestionAty, MyQuestionPresenter> implements IMyQuestionView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;
    private List<Bean_user_ajaxGetCourseQuestion_action.Arr> mList;
    private View mView;
    /**
     * Page number sent to the server, starting at 1. Only the handler increments it, and refresh
     * resets it to 1.
     */
    private int firstIndex = 1;
    MyQuestionAdapter mAdapter;
    /**
     * Last response received. The handler sets it to null when it requests a page, so a second
     * delayed message arriving before the next response does nothing.
     */
    Bean_user_ajaxGetCourseQuestion_action bean;

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("我的提问");
    }

    @Override
    protected MyQuestionPresenter createPresenter() {
        return new MyQuestionPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout rootAll) {
        mView = UiUtils.inflate(this, R.layout.aty_my_question);
        return mView;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void initView() {
        initListView();
        initReFreshLayout();
        getData();
    }


    private void initReFreshLayout() {
        int[] ints = {R.color.base_color};
        srlRecyclerRefresh.setColorSchemeResources(ints);
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pending page messages are removed first, so a delayed one cannot raise the page
                // number after it has been reset here.
                mHandler.removeMessages(100);
                mList.clear();
                mAdapter.notifyDataSetChanged();
                firstIndex = 1;
                getData();
            }
        });
    }

    private void initListView() {
        mList = new ArrayList<>();
        mAdapter = new MyQuestionAdapter(this, mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes mList, the same list the adapter was given and shows.
                toActivity(new Intent(MyQuestionAty.this, MyQuestionDetailAty.class).putExtra("id", mList.get(position).getId()));
            }

            @Override
            public void onLongClick(View v, int position) {

            }

            @Override
            public void nextPage() {
                // The handler decides whether to load only after the two-second wait. Code 100 is
                // the code that refresh removes.
                Message msg = new Message();
                msg.what = 100;
                mHandler.sendMessageDelayed(msg, 2000);
            }

            @Override
            public void onClick(int id, int code) {

            }

            @Override
            public void btnClick() {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData() {
        mPresenter.user_ajaxGetCourseQuestion_action(firstIndex);
    }

    @Override
    public void getDataSuc(Bean_user_ajaxGetCourseQuestion_action bean) {
        this.bean = bean;
        // Because page 1 replaces the contents, the first response after a refresh leaves no old
        // rows.
        if (firstIndex == 1)
            mList.clear();
        mList.addAll(bean.getArr());
        mAdapter.setList(mList);
        srlRecyclerRefresh.setRefreshing(false);
        // An isEnd of "1" means no more pages. The footer's loading display is turned off here,
        // and the handler also stops requesting.
        if ("1".equals(this.bean.getIsEnd())) {
            mAdapter.showLoadding(false);
        }


    }


    // loads the next page unless the last response marked the end of the list
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: page 2 arrives with isEnd "0", and binding the footer calls nextPage. Two
            // seconds later bean is not null, so firstIndex becomes 3 and page 3 is requested.
            if (bean != null && !"1".equals(bean.getIsEnd())) {
                bean = null;
                firstIndex++;
                getData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Clearing every message keeps a delayed page request from running after the screen is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
