/*
 * Shows the user's collected items as a paged list with pull-to-refresh and a delete mode. getData
 * asks MyCollectPresenter for page 1, and the presenter calls back setSucList. That method maps
 * each server item to a BeanMyLive row and decides whether the adapter shows its loading footer.
 * When the adapter reports nextPage, a delayed handler message fetches the following page, while a
 * refresh resets the index and the list. Delete taps go through cancelCollect, and
 * cancelCollectSuccess then removes the row by its collect id.
 */
package com.dalvator.lyt.aty.self.myCollect;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.myLive.BeanMyLive;
import com.dalvator.lyt.aty.self.myLive.MyLiveAdapter;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Function: 我的收藏
 */
public class MyCollectAty extends BaseCompatAty<MyCollectAty,MyCollectPresenter> implements IMyCollectView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;

    /**
     * Backing list shared with mAdapter; it is cleared on refresh and when page 1 arrives, and
     * appended to for later pages.
     */
    List<BeanMyLive> mList;
    private MyLiveAdapter mAdapter;

    private View mView;
    /**
     * Page number sent to the server, starting at 1; the handler increments it and a refresh
     * resets it.
     */
    private int firstIndex = 1;
    /**
     * Last page received. The handler nulls it before requesting the next page, so further
     * nextPage signals are ignored until setSucList stores the new page.
     */
    Bean_myCourse_ajaxGetColectCourse_action bean;
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Fetches the next page only when the last page reported isEnd as "0". Example: with
            // page 1 loaded and isEnd "0", the message sets bean to null, moves firstIndex to 2
            // and requests page 2; a second message arriving before the reply finds bean null and
            // does nothing.
            if (msg.what == 100){
                if (bean != null && (bean.getIsEnd()+"").equals("0")){
                    bean = null;
                    firstIndex++;
                    mPresenter.myCourse_ajaxGetColectCourse_action(firstIndex);
                }
            }
        }

    };

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setVisibility(View.VISIBLE);
        bar.setTitleText("我的收藏");
        bar.setRightTvText("编辑");
        bar.setOnRightListener(new CompatTopBar.OnTopBarRightListener() {
            @Override
            public void rightClick() {
                // Flips the right label and the adapter's delete state together, so both stay in
                // step with isDeleteMode.
                if (!isDeleteMode){
                    isDeleteMode = true;
                    bar.setRightTvText("完成");
                    mAdapter.setDeleteState(true);
                }else {
                    isDeleteMode = false;
                    bar.setRightTvText("编辑");
                    mAdapter.setDeleteState(false);
                }

            }
        });
    }

    /**
     * Whether rows show their delete control; it starts off and only the top bar's right button
     * changes it.
     */
    private boolean isDeleteMode = false;

    @Override
    protected void bindData() {
    }

    @Override
    protected MyCollectPresenter createPresenter() {
        return new MyCollectPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout l_body) {
        mView = UiUtils.inflate(this,R.layout.aty_my_collect);
        return mView;
    }

    @Override
    protected void initView() {
        initReFreshLayout();
        initListView();
    }

    @Override
    protected void getData() {
        mPresenter.myCourse_ajaxGetColectCourse_action(firstIndex);
    }


    private void initListView() {
        mList = new ArrayList<>();
        mAdapter = new MyLiveAdapter(this,mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Only taps on the delete icon act, and a row with no collect id is skipped before
                // any request is made.
                if (view.getId() == R.id.iv_delete){
                    UiUtils.showToast("delete");
                    if (mAdapter == null || mAdapter.getCurCollectId(pos) == null){
                        return;
                    }
                    mPresenter.cancelCollect(mAdapter.getCurCollectId(pos));
                }
            }

            @Override
            public void onClick(int parentPos, int childPos) {

            }

            @Override
            public void onLongClick(View view, int pos) {

            }

            @Override
            public void btnClick() {


            }

            @Override
            public void nextPage() {
                // Schedules the next-page request 2000 ms later through the handler, which runs
                // the isEnd and in-flight check before requesting.
                Message message = new Message();
                message.what  = 100;
                mHandler.sendMessageDelayed(message,2000);

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    private String isPageEnd = "0";

    @Override
    public void setSucList(Bean_myCourse_ajaxGetColectCourse_action bean) {
        this.bean = bean;

        // Page 1 rebuilds the list; later pages are appended to it.
        if (firstIndex == 1) {
            mList.clear();
        }

        isPageEnd = (""+this.bean.getIsEnd());

        // Maps each server item to a row. Status codes 0 to 4 choose the label and action text,
        // and only status 2 sets the flag to false; any other code leaves both texts empty with
        // the flag true. Status and isOnline are turned into strings by concatenation.
        Observable.from(this.bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetColectCourse_action.Arr>() {
            @Override
            public void call(Bean_myCourse_ajaxGetColectCourse_action.Arr arr) {
                BeanMyLive live;
                Boolean flag = true;
                String statusText = "";
                String actionText = "";
                switch (""+arr.getStatus()){
                    case "0":
                        statusText = "预告中";
                        actionText = "查看报名";
                        flag = true;
                        break;
                    case "1":
                        statusText = "直播中";
                        actionText = "回到直播";
                        flag = true;
                        break;
                    case "2":
                        statusText = "回播";
                        actionText = "观看回播";
                        flag = false;
                        break;
                    case "3":
                        statusText = "申请中";
                        actionText = "查看申请";
                        flag = true;
                        break;
                    case "4":
                        statusText = "录制中";
                        actionText = "查看录制";
                        flag = true;
                        break;
                }
                mList.add(live = new BeanMyLive(arr.getId(),""+arr.getStatus(),arr.getAuthor(),arr.getTitle(),arr.getTime(),
                        arr.getType(),statusText,actionText,flag,arr.getImgUrl(),false,arr.getBuyPrice(),""+arr.getIsOnline()));
            }
        });
        mAdapter.setList(mList);
        // The loading footer is hidden only when isEnd is "1"; any other value keeps it shown.
        if ((""+this.bean.getIsEnd()).equals("1")){
            mAdapter.showLoadding(false);
        }else {
            mAdapter.showLoadding(true);
        }

        // Ends the pull-to-refresh spinner after both a refresh and a next-page load.
        srlRecyclerRefresh.setRefreshing(false);
    }

    @Override
    public void setNewSucList(Bean_new_myCourse_ajaxGetColectCourse_action course_action) {

    }

    @Override
    public void cancelCollectSuccess(String id) {
        // Removes the row by collect id, without reloading the list after an uncollect.
        if (mAdapter != null)
            mAdapter.removeItem(id);
    }

    private void initReFreshLayout() {
        //设置加载转圈显示的颜色
        int[] colors = new int[]{R.color.color7};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        //设置子布局RecyclerView的触发动作
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging before reloading. Dropping pending next-page messages stops a
                // delayed one from requesting page 2 into the refreshed list, and setSucList
                // clears the list again because firstIndex is 1.
                firstIndex = 1;
                isPageEnd = "0";
                mHandler.removeMessages(100);
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.myCourse_ajaxGetColectCourse_action(firstIndex);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Drops pending next-page messages so that no request is made after the screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
