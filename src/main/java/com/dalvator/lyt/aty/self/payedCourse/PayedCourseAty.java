/*
 * Shows a paged list of bought courses for the type passed in the launching intent, with
 * pull-to-refresh and delayed loading of further pages. Each start or refresh clears both lists
 * and asks PayedCoursePresenter for page 1. getDataSuc appends each entry of the response to
 * mArrList and to the adapter's mList in the same order, so one position indexes both. When the
 * adapter calls nextPage, a message on mHandler fires two seconds later and requests the following
 * page, but only while the last response had isEnd 0. Item clicks act on the status of the entry
 * at that position.
 */
package com.dalvator.lyt.aty.self.payedCourse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.self.myLive.BeanMyLive;
import com.dalvator.lyt.aty.self.myLive.MyLiveAdapter;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetBuyCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetCourse_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PayedCourseAty extends BaseCompatAty<PayedCourseAty, PayedCoursePresenter> implements IPayedCourseView {
    private static final String TAG = "PayedCourseAty";
    /**
     * Page number sent with each request; starts at 1 and is reset on every start and refresh.
     */
    private int firstIndex = 1;
    private String isPageEnd = "0";
    private View mView;

    private MyLiveAdapter mAdapter;
    List<BeanMyLive> mList;
    /**
     * Raw entries kept in step with mList; click handling reads status and id from here by adapter
     * position.
     */
    List<Bean_myCourse_ajaxGetBuyCourse_action.Arr> mArrList = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;
    /**
     * Read from the intent extra "type" and sent with every page request.
     */
    private String type;
    /**
     * Latest page response. It is set to null once a next-page request is sent, so further paging
     * messages do nothing until that page arrives.
     */
    Bean_myCourse_ajaxGetBuyCourse_action bean;


    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    if (bean != null) {
                        // Concatenation turns getIsEnd into text whatever its type. Example: page
                        // 1 arrives with isEnd 0 and the adapter asks for more; two seconds later
                        // bean is cleared, firstIndex becomes 2 and page 2 is requested; a second
                        // message before page 2 arrives finds bean null and is ignored. With isEnd
                        // 1 no request is made.
                        if (("" + bean.getIsEnd()).equals("0")) {
                            bean = null;
                            firstIndex++;
                            mPresenter.myCourse_ajaxGetBuyCourse_action(type, firstIndex);
                        }
                    }
                    break;
            }
        }
    };


    @Override
    protected void initTopBar(CompatTopBar topbar) {
        topbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected PayedCoursePresenter createPresenter() {
        return new PayedCoursePresenter(this);
    }

    @Override
    protected void getData() {

    }


    @Override
    protected View setView(AutoLinearLayout contentLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_payed_course);
        return mView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on first show and again on return from another screen such as CourseDetailAty;
        // dropping a pending page-load message keeps it from requesting a later page on top of the
        // fresh page 1.
        mHandler.removeMessages(100);
        mList.clear();
        mArrList.clear();
        firstIndex = 1;
        mPresenter.myCourse_ajaxGetBuyCourse_action(type, firstIndex);
    }

    @Override
    protected void initView() {

        type = getIntent().getExtras().getString("type");
        // Type "0" picks the first title, any other value the second.
        if (type.equals("0")) {
            getTopbar().setTitleText("已购买课程");
        } else {
            getTopbar().setTitleText("线下课程");
        }
        initListView();
        initReFreshLayout();
    }

    private void initListView() {
        mList = new ArrayList<>();


        mAdapter = new MyLiveAdapter(this, mList);

        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(int position, int type) {

            }

            @Override
            public void onClick(View view, int position) {
                // Status is compared as text. 0: only a view tagged img opens the detail screen, a
                // btn tap does nothing; 1: either tag opens it; 2: any view opens it; 3 and 4 show
                // a toast; other values do nothing. The detail screen gets the entry id as extra
                // "id".
                switch (mArrList.get(position).getStatus() + "") {
                    case "0":
                        if (view.getTag().equals("btn")) {
                            if (type.equals("1")) {
                                return;
                            } else {
                                return;
                            }

                        } else if (view.getTag().equals("img")) {

                            toActivity(new Intent(PayedCourseAty.this, CourseDetailAty.class).putExtra("id", mArrList.get(position).getId()));
                        }
                        break;
                    case "1":
                        if (view.getTag().equals("btn")) {
                            toActivity(new Intent(PayedCourseAty.this, CourseDetailAty.class).putExtra("id", mArrList.get(position).getId()));
                            return;
                        } else if (view.getTag().equals("img")) {

                            toActivity(new Intent(PayedCourseAty.this, CourseDetailAty.class).putExtra("id", mArrList.get(position).getId()));
                        }
                        break;
                    case "2":
                        toActivity(new Intent(PayedCourseAty.this, CourseDetailAty.class).putExtra("id", mArrList.get(position).getId()));
                        break;
                    case "3": {
                        UiUtils.showToast("申请中，请稍后");
                    }
                    break;
                    case "4": {
                        UiUtils.showToast("录制中");

                    }
                    break;
                }
            }

            @Override
            public void onLongClick(View v, int index) {

            }

            @Override
            public void btnClick() {

            }

            @Override
            public void nextPage() {
                // Delays the page load by 2000 ms; the handler then decides whether another page
                // exists.
                Message message = new Message();
                message.what = 100;
                mHandler.sendMessageDelayed(message, 2000);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);


    }

    /**
     * 初始化下拉刷新控件
     */
    private void initReFreshLayout() {
        int[] colors = {R.color.color7};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新回调
                mHandler.removeMessages(100);
                // With the pending page message removed, paging resets and both lists empty;
                // notifyDataSetChanged shows the empty list at once instead of waiting for the
                // response.
                firstIndex = 1;
                isPageEnd = "0";
                mList.clear();
                mArrList.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.myCourse_ajaxGetBuyCourse_action(type, firstIndex);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills recyclerView and srlRecyclerRefresh through PayedCourseAty_ViewBinding, using this
        // activity's window as the view root.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending message so no page request follows once the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void stopRefresh() {
        // Called by the presenter after both success and failure.
        srlRecyclerRefresh.setRefreshing(false);
    }

    @Override
    public void getDataSuc(Bean_myCourse_ajaxGetBuyCourse_action bean) {
        this.bean = bean;
        isPageEnd = bean.getIsEnd() + "";

        srlRecyclerRefresh.setRefreshing(false);

        // Observable.from without a scheduler emits each entry synchronously, so both lists are
        // filled before setList below. Status maps to a label, button text and flag; flag is false
        // only for status 2, and an unknown status leaves label and button empty with flag true.
        Observable.from(this.bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetBuyCourse_action.Arr>() {
            @Override
            public void call(Bean_myCourse_ajaxGetBuyCourse_action.Arr arr) {
                Boolean flag = true;
                String text = "";
                String btn = "";
                switch (arr.getStatus() + "") {
                    case "0":
                        text = "预告中";
                        flag = true;
                        btn = "查看报名";
                        break;
                    case "1":
                        text = "直播中";
                        flag = true;
                        btn = "回到直播";
                        break;
                    case "2":
                        text = "回播";
                        flag = false;
                        btn = "观看回播";
                        break;
                    case "3":
                        text = "申请中";
                        flag = true;
                        btn = "查看申请";
                        break;
                    case "4":
                        text = "录制中";
                        flag = true;
                        btn = "查看录制";
                        break;
                }

                mArrList.add(arr);
                // Added to mList right after mArrList, keeping both at the same index.
                mList.add(new BeanMyLive(arr.getId(), arr.getStatus() + "", arr.getAuthor(), arr.getTitle(), arr.getTime(), arr.getType(), text, btn, flag, arr.getImgUrl(), false,arr.getBuyPrice(),arr.getIsOnline()+""));
            }
        });
        mAdapter.setList(mList);
        // IsEnd 1 hides the adapter's loading footer; any other value shows it.
        if ((this.bean.getIsEnd() + "").equals("1")) {
            this.mAdapter.showLoadding(false);
        } else {
            this.mAdapter.showLoadding(true);
        }

    }

    @Override
    public void getDataNewSuc(Bean_new_myCourse_ajaxGetCourse_action bean) {

    }


}
