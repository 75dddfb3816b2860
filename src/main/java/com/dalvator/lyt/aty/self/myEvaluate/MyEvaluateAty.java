/*
 * Screen that lists the user's own comments page by page, with pull-to-refresh. initView builds
 * the list and asks the presenter for page 1, and the presenter answers through getDataSuc, which
 * stores the response in bean and merges its items into mList. When the adapter's footer is bound,
 * nextPage posts a delayed message, and the handler requests the following page unless the last
 * response marked the end. For example, page 1 with isEnd "0" leads, two seconds later, to a
 * request for page 2, whose items are appended. A refresh drops any pending message, empties the
 * list and starts again from page 1.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.writeevaluate.WriteEvaluateAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyComment_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateAty extends BaseCompatAty<MyEvaluateAty, MyEvaluatePresenter> implements IMyEvaluateView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;
    private MyEvaluateAdapter mAdapter;
    private List<Bean_user_ajaxGetMyComment_action.Arr> mList;
    private View mView;
    /**
     * Page number sent with each request; it starts at 1 and is reset to 1 on refresh.
     */
    private int firstIndex = 1;
    /**
     * Most recent server response; bindData reads it, and the handler sets it back to null once it
     * has acted on it.
     */
    Bean_user_ajaxGetMyComment_action bean;
    /**
     * Built without a looper argument while the activity is constructed, so messages run on the
     * main thread, where the list and adapter may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An isEnd of "1" marks the last page; anything else advances the page and loads it.
            // This reads the latest response, which is used once, so nothing loads until a new
            // response has arrived.
            if (bean != null && !"1".equals(bean.getIsEnd())) {
                bean = null;
                firstIndex++;
                getData();
            }
        }
    };

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("我的评价");
    }

    @Override
    protected MyEvaluatePresenter createPresenter() {
        return new MyEvaluatePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout parent) {
        mView = UiUtils.inflate(this, R.layout.aty_my_evaluate);
        return mView;
    }

    @Override
    protected void initView() {
        initListView();
        initReFreshLayout();
        getData();
    }

    private void initListView() {
        mList = new ArrayList<>();
        mAdapter = new MyEvaluateAdapter(this, mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped entry goes to the write-evaluation screen as a Serializable extra,
                // together with a "from" tag naming this screen.
                toActivity(new Intent(MyEvaluateAty.this, WriteEvaluateAty.class)
                        .putExtra("bean", (Serializable) mList.get(position))
                .putExtra("from","MyEvaluateAty"));
            }

            @Override
            public void onClick(int position,int groupAndTeacherItme) {

            }

            @Override
            public void nextPage() {
                Message message = new Message();
                message.what = 100;
                // Every footer bind replaces any queued message, so at most one is pending. It
                // loads a further page when it runs while isEnd is not "1".
                mHandler.removeMessages(100);
                mHandler.sendMessageDelayed(message, 2000);
            }

            @Override
            public void btnClick() {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    private void initReFreshLayout() {
        int colors[] = {R.color.base_color};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The queued page load is removed first so that it cannot increment firstIndex
                // after the reset to 1.
                mHandler.removeMessages(100);
                mList.clear();
                // The adapter is notified right after clearing so the RecyclerView holds no
                // positions for removed items.
                mAdapter.notifyDataSetChanged();
                firstIndex = 1;
                getData();
            }
        });
    }

    @Override
    protected void getData() {
        mPresenter.user_ajaxGetMyComment_action(firstIndex);
    }

    @Override
    protected void bindData() {
        // Page 1 replaces the list and later pages append to it, so page 2's items follow page
        // 1's.
        if (firstIndex == 1) {
            mList.clear();
        }
        mList.addAll(bean.getArr());
        mAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner that onRefresh started.
        srlRecyclerRefresh.setRefreshing(false);
        if ("1".equals(bean.getIsEnd())) {
            // On the last page the footer's loading indicator is turned off.
            mAdapter.showLoadding(false);
        }
    }

    @Override
    public void getDataSuc(Bean_user_ajaxGetMyComment_action bean) {
        // The response is kept in the field so that both bindData and the paging handler can read
        // it.
        this.bean = bean;
        bindData();
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending messages keeps the handler from requesting a page after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
