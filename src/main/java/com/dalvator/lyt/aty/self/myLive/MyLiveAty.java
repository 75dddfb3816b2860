/*
 * Runs the my-live screen, which lists the user's courses page by page with a keyword search, a
 * status filter and swipe-to-refresh. Every load calls mPresenter.myCourse_ajaxGetMyCourse_action
 * with the shared state mCurName, type and firstIndex, and results arrive in setSucList. Page 1
 * replaces mList, and later pages append to it. Paging is driven by the adapter's footer: its
 * nextPage callback posts message 100 after 2000 ms, and the handler requests firstIndex + 1 only
 * while the last response's isEnd is 0.
 */
package com.dalvator.lyt.aty.self.myLive;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.adapter.GirdDropDownAdapter;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.newlive.NewLiveAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanMyLiveChoose;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourse_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.KeyboardUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.choose.ChoosePop;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class MyLiveAty extends BaseCompatAty<MyLiveAty, MyLivePresenter> implements IMyLiveView {
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.ll_top)
    AutoLinearLayout llTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_new_live)
    TextView tvNewLive;
    private MyLiveAdapter mAdapter;
    ChoosePop statePop;
    MyLiveChoosePop choosePop;
    private List<BeanMyLiveChoose> mChooseList;
    /**
     * Backing list passed to mAdapter; it is created in initListView and cleared whenever page 1
     * loads.
     */
    List<BeanMyLive> mList;
    private View mView;
    /**
     * The last response received; the handler reads its isEnd to decide whether to request another
     * page.
     */
    Bean_myCourse_ajaxGetMyCourse_action bean;
    /**
     * Page number sent with each request, starting at 1; search, clear, filter, refresh and
     * onStart all reset it to 1.
     */
    private int firstIndex = 1;
    /**
     * Current search keyword; it is empty at start and after img_clear.
     */
    private String mCurName = "";
    /**
     * Handles only message 100, the delayed next-page request posted by nextPage.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // No response has arrived yet, so there is no isEnd to check.
                    if (bean == null) {
                        return;
                    }
                    // Prefixing "" turns isEnd into a string. An isEnd of 0 requests the next page
                    // (e.g. page 2 after page 1), and any other value turns off the footer's
                    // loading state.
                    if (("" + bean.getIsEnd()).equals("0")) {
                        firstIndex += 1;
                        mPresenter.myCourse_ajaxGetMyCourse_action(mCurName, type, firstIndex);
                    } else {
                        mAdapter.showLoadding(false);
                    }
                    break;
            }
        }
    };


    @Override
    public int getFirstIndex() {
        return firstIndex;
    }

    @Override
    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    private GirdDropDownAdapter type1Adapter;
    /**
     * Status filter sent with each request; 999 matches the preselected all entry in showChoose.
     */
    private int type = 999;
    private String[] type1 = {"全部筛选", "预告中", "直播中", "回播", "申请中", "审核拒绝", "录制中"};
    private String[] headers = {"全部筛选"};

    private List<View> popupViews = new ArrayList<>();
    private List<String> mStateList = new ArrayList<>();


    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("我的直播");
    }

    @Override
    protected MyLivePresenter createPresenter() {
        return new MyLivePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_my_live);
        return mView;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    /**
     * Each time the screen becomes visible, pending page loads are dropped and the list reloads
     * from page 1, so returning from another screen shows fresh data. This relies on initView
     * having already created mList and mAdapter.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mHandler.removeMessages(100);
        mList.clear();
        mAdapter.setList(mList);
        firstIndex = 1;
        mPresenter.myCourse_ajaxGetMyCourse_action(mCurName, type, firstIndex);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending message 100 so no page request is posted after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.tv_search)
    public void click2Search(View view) {
        // The keyword is stored after the empty check. Clearing a search goes through img_clear
        // instead.
        String name = edit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UiUtils.showToast("请输入关键字");
            return;
        }
        mCurName = name;
        firstIndex = 1;
        // The search keeps the current status filter and restarts at page 1.
        mPresenter.myCourse_ajaxGetMyCourse_action(mCurName, type, firstIndex);
    }


    @Override
    protected void initView() {
        initListView();
        initReFreshLayout();
    }


    private void initListView() {
        mList = new ArrayList<>();
        mAdapter = new MyLiveAdapter(this, mList);
        // Every row click, whether on the button, the cover or the delete icon, opens
        // CourseDetailAty for that row with its id and state. position indexes mList, the list
        // passed to the adapter.
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                toActivity(new Intent(MyLiveAty.this, CourseDetailAty.class)
                        .putExtra("id", mList.get(position).getId())
                        .putExtra("courseDetail", mList.get(position).getState())
                        .putExtra("from", "MyCourseDetail")
                );
            }

            @Override
            public void btnClick() {

            }

            // Removing any earlier message first means repeated footer binds within the 2000 ms
            // window produce a single request.
            @Override
            public void nextPage() {
                // load the next page after a short delay
                mHandler.removeMessages(100);
                Message message = new Message();
                message.what = 100;
                mHandler.sendMessageDelayed(message, 2000);
            }

            @Override
            public void onClick(int position, int viewType) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setSucList(final Bean_myCourse_ajaxGetMyCourse_action bean) {
        // Stops the refresh spinner first, whether this response is a refresh or a later page.
        srlRecyclerRefresh.setRefreshing(false);
        // Page 1 replaces the list; other pages append to it.
        if (firstIndex == 1) {
            mList.clear();
        }
        this.bean = bean;
        // Converts each entry into a BeanMyLive. Status 0 to 4 picks the label, button text and
        // button style; any other status, e.g. 5, leaves the label and button text empty and keeps
        // the filled style. showDelete starts as false.
        Observable.from(this.bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetMyCourse_action.Arr>() {
            @Override
            public void call(Bean_myCourse_ajaxGetMyCourse_action.Arr arr) {
                String videoType = "";
                String buttonContent = "";
                Boolean buttonShape = true;
                switch ("" + arr.getStatus()) {
                    case "0":
                        videoType = "预告中";
                        buttonContent = "开始直播";
                        buttonShape = true;
                        break;
                    case "1":
                        videoType = "直播中";
                        buttonContent = "回到直播";
                        buttonShape = true;
                        break;
                    case "2":
                        videoType = "回播";
                        buttonContent = "观看回播";
                        buttonShape = false;
                        break;
                    case "3":
                        videoType = "申请中";
                        buttonContent = "查看申请";
                        buttonShape = true;
                        break;
                    case "4":
                        videoType = "审核拒绝";
                        buttonContent = "查看录制";
                        buttonShape = true;
                        break;

                }
                BeanMyLive myLive = new BeanMyLive(
                        arr.getId(),
                        "" + arr.getStatus(),
                        arr.getAuthor(),
                        arr.getTitle(),
                        arr.getTime(),
                        arr.getType(),
                        videoType,
                        buttonContent,
                        buttonShape,
                        arr.getImgUrl(),
                        false,
                        arr.getBuyPrice(),
                        "" + arr.getIsOnline()

                );
                mList.add(myLive);
            }
        });
        mAdapter.setList(mList);

        // When isEnd is 1, the footer's loading indicator is turned off here; the handler does the
        // same for any non-zero value.
        if (this.bean.getIsEnd() == 1) {
            mAdapter.showLoadding(false);
        }
    }

    private void initReFreshLayout() {
        int[] colors = new int[]{R.color.base_color};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        srlRecyclerRefresh.setRefreshing(false);
        // Pull-to-refresh keeps mCurName and type and restarts at page 1.
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops a pending next-page message so a delayed request does not follow the
                // refresh.
                mHandler.removeMessages(100);
                firstIndex = 1;
                mPresenter.myCourse_ajaxGetMyCourse_action(mCurName, type, firstIndex);
            }
        });
    }

    @OnClick({R.id.tv_new_live, R.id.tv_sx, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_live:
                // Creating a live needs cached user info with user type 1; a missing profile or
                // any other type only shows a toast.
                Bean_user_ajaxGetUserInfo_action beanUserInfo = ConstantUtils.getBeanUserInfo();
                if (beanUserInfo == null) {
                    Toast.makeText(MyLiveAty.this, "无法获取个人信息, 请登录重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (beanUserInfo.getUserType() == 1) {
                    toActivity(NewLiveAty.class);
                } else {
                    Toast.makeText(MyLiveAty.this, "请先认证老师", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sx:
                showChoose();
                break;
            case R.id.img_clear:
                // Clearing also resets the keyword and reloads page 1 with the current filter.
                KeyboardUtils.hideSoftInput(this);
                edit.setText("");
                mCurName = "";
                firstIndex = 1;
                mPresenter.myCourse_ajaxGetMyCourse_action(mCurName, type, firstIndex);
                break;
        }
    }

    private void showChoose() {
        // The popup and its seven options are built once, on the first call. Later calls reuse
        // them, so the options are never added twice.
        if (choosePop == null) {
            if (mChooseList == null) {
                mChooseList = new ArrayList<>();
            }
            mChooseList.add(new BeanMyLiveChoose(999, "全部", true));
            mChooseList.add(new BeanMyLiveChoose(0, "预告中", false));
            mChooseList.add(new BeanMyLiveChoose(1, "直播中", false));
            mChooseList.add(new BeanMyLiveChoose(2, "回播", false));

            mChooseList.add(new BeanMyLiveChoose(3, "申请中", false));
            mChooseList.add(new BeanMyLiveChoose(4, "审核拒绝", false));
            mChooseList.add(new BeanMyLiveChoose(5, "录制中", false));

            choosePop = new MyLiveChoosePop(this);
            choosePop.setListener(new MyLiveChoosePop.MyLiveChoosePopListener() {
                @Override
                public void click(int position) {
                    // The chosen option's id becomes the status filter (e.g. position 2 gives type
                    // 1), and the list reloads from page 1.
                    type = mChooseList.get(position).getId();
                    choosePop.dismiss();
                    tvSx.setText(mChooseList.get(position).getContent());
                    firstIndex = 1;
                    mPresenter.myCourse_ajaxGetMyCourse_action(mCurName, type, firstIndex);
                }
            });
            choosePop.setmList(mChooseList);
        }
        choosePop.showPopupWindow(tvSx);
    }


    private void showStateChoose() {
        // Builds the four-option state popup on first use; picking any option dismisses it and
        // calls getData.
        if (statePop == null) {
            mStateList.add("全部");
            mStateList.add("预告");
            mStateList.add("直播中");
            mStateList.add("点播");
            statePop = new ChoosePop(this);
            statePop.setListener(new ChoosePop.ChoosePopListener() {
                @Override
                public void click(int position) {
                    statePop.dismiss();
                    getData();
                }
            });
            statePop.setmList(mStateList);
        }
        statePop.showPopupWindow(tvSx);
    }

}
