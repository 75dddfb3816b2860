/*
 * Lists the user's watch history page by page and opens the course detail screen for a tapped
 * entry. getData sends the login key, the current page index and the user id through the
 * presenter. Results come back in getWatchHistorySuc, which fills mList, the same list handed to
 * the adapter. When the adapter binds its foot row it asks for the next page, which is posted to
 * mHandler with a two-second delay, and pull-to-refresh resets to page 1. firstIndex and bean are
 * shared by these paths and decide which page is requested.
 */
package com.dalvator.lyt.aty.self.watchCourseHistory;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class WatchCourseHistoryAty extends BaseCompatAty<WatchCourseHistoryAty,WatchCourseHistoryPresenter> implements IWatchCourseHitoryView,WatchCourseHistoryAdapter.OnSubItemListener{
    private static final String TAG = "WatchCourseHistoryAty";

    private static final int MSG_UPDATE_DATA = 1;
    @BindView(R.id.watch_history_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mRefreshLayout;
    private View mView;

    private List<Bean_index_ajaxGetWatchHistory.ArrBean> mList = new ArrayList<>();

    /**
     * Page index starting at 1, sent with each request. A value of 1 also means the next result
     * replaces the list instead of being appended.
     */
    private int firstIndex = 1;

    private Bean_login_ajaxLoginByThird_action mLoginBean;

    /**
     * Last page response. It is null while a next-page request is outstanding, which blocks
     * further paging.
     */
    private Bean_index_ajaxGetWatchHistory bean;

    private WatchCourseHistoryAdapter mAdapter;


    @Override
    public void getWatchHistorySuc(Bean_index_ajaxGetWatchHistory bean) {
        this.bean = bean;
        // Page 1 clears the list first so a refresh replaces the old groups, while later pages
        // append. For example, after pages 1 and 2 load, mList holds the groups of both pages.
        if (firstIndex == 1) mList.clear();
        mList.addAll(bean.getArr());
        if (mAdapter != null) mAdapter.setList(mList);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("观看记录");
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected WatchCourseHistoryPresenter createPresenter() {

        return new WatchCourseHistoryPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout llContext) {
        mView = UiUtils.inflate(this,R.layout.watch_course_history);
        return mView;
    }

    @Override
    protected void initView() {
        mLoginBean = ConstantUtils.getLoginBean();
        initListView();
        initReFreshLayout();
 }

    @Override
    protected void getData() {
        String loginKey = BaseApplication.LOGIN_KEY;
        // Relies on mLoginBean having been set in initView.
        String userId = mLoginBean.getUserId();
        mPresenter.index_ajaxGetWatchHistory_action(loginKey,firstIndex,userId);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // Pages only when the last response is not marked as the end with "1". Clearing
                // bean before the request means a second nextPage message that arrives before the
                // reply does nothing, so firstIndex goes from 1 to 2, not 3. If the request fails,
                // bean stays null and paging stops until a later request succeeds.
                if (bean != null && !"1".equals(bean.getIsEnd())) {
                    bean = null;
                    firstIndex++;
                    getData();
                }
            }
        }
    };

    private void initListView(){
        mAdapter = new WatchCourseHistoryAdapter(this, mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {

            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onClick(int position, int subPosition) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }

            @Override
            public void btnClick() {

            }

            @Override
            public void nextPage() {
                Message message = new Message();
                message.what = 100;
                mHandler.sendMessageDelayed(message, 2000);
            }
        });
        mAdapter.setOnSubItemListener(this);
        LinearLayoutManager mRvManager ;
        mRvManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mRvManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initReFreshLayout() {
        int[] colors = new int[]{R.color.base_color};
        mRefreshLayout.setColorSchemeResources(colors);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops any pending delayed page load, so it cannot advance firstIndex after the
                // reset to page 1.
                mHandler.removeMessages(100);
                firstIndex = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages keeps the delayed page load from calling getData after the
        // activity is destroyed.
        mHandler.removeMessages(100);
        super.onDestroy();
    }

    @Override
    public void toDetailActivityByItem(String courseId, String playTime,
                                       String partPlayDuration, String partNum, String coursePartId) {
        // The detail screen receives the course id, part duration, part number and part id as the
        // extras "id", "partDuration", "partNum" and "partId".
        toActivity(new Intent(WatchCourseHistoryAty.this, CourseDetailAty.class).
                putExtra("id", courseId)
                .putExtra("partDuration",partPlayDuration)
                .putExtra("partNum",partNum)
                .putExtra("partId",coursePartId));
    }

}
