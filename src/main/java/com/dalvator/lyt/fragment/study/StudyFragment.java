/*
 * Shows a searchable, filterable and paged list of colleges and courses, with every request going
 * through the presenter and results coming back through the IFrg1View callbacks. initView asks for
 * course types, and getTypeSuc then builds the type labels, creates the college list adapter,
 * builds the dropdown tabs on its first call, wires pull-to-refresh and fetches page 1. getData
 * sends the page number firstIndex, the search text, typeId and the selected condition key, and
 * getCourseCollegeSuc replaces or appends rows and moves firstIndex forward. A search action, a
 * filter pick, a pull-to-refresh or a visibility change resets firstIndex to 1 before fetching.
 * Tapping a row opens a detail screen for a logged-in user and the login screen otherwise.
 */
package com.dalvator.lyt.fragment.study;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.adapter.GirdDropDownAdapter;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.self.myLive.BeanMyLive;
import com.dalvator.lyt.aty.self.myLive.MyLiveAdapter;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseCondition_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseStructure_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseType_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCourse_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Implements IFrg1View so FrgStudyPren can report its results through the callbacks below;
 * mPresenter, mContext and the lifecycle hooks overridden here come from BaseFragment.
 */
public class StudyFragment extends BaseFragment<StudyFragment, FrgStudyPren> implements IFrg1View {

    private static final String TAG = "StudyFragment";
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    private View mView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<BeanMyLive> mList = new ArrayList<>();
    Bean_index_ajaxQueryCourse_action bean;
    private MyLiveAdapter mAdapter;

    @BindView(R.id.edit)
    EditText edit;

    /**
     * Becomes true once initTab has built the dropdown. Until then type2Adapter and type3Adapter
     * are null, so the result callbacks and setUserVisibleHint check this flag before touching
     * them or fetching.
     */
    private boolean mIsAddTab;


    /**
     * Parallel to courseList: entry i of courseList is the name of entry i here, so a tab position
     * maps straight to a condition key.
     */
    private List<Bean_index_ajaxGetCourseCondition_action.ArrBean> mCourseConditionBeanList;
    /**
     * Offset by one from courseTypeList, whose index 0 is the extra all-categories label added in
     * getTypeSuc.
     */
    private List<Bean_index_ajaxGetCourseType_action.ArrBean> mCourseTypeBeanList;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    private GirdDropDownAdapter type1Adapter;
    private GirdDropDownAdapter type2Adapter;
    private GirdDropDownAdapter type3Adapter;
    private GirdDropDownAdapter type4Adapter;


    private ListView mType1View;
    private ListView mType2View;
    private ListView mType3View;
    private ListView mType4View;
    private String[] type2 = {"全部课程", "线下课程", "线上课程"};
    private String[] type4 = {"所有状态", "预告", "直播中", "点播"};
    /**
     * Titles of the two dropdown tabs, in the same order as popupViews: the condition list first,
     * then the type list.
     */
    private String[] headers = {"全部课程", "所有类别"};

    private List<String> courseStructureList = new ArrayList<>();
    /**
     * Condition names shown by type2Adapter, rebuilt from the server in getCourseConditionSuc.
     */
    private List<String> courseList = new ArrayList<>();
    /**
     * Type labels shown by type3Adapter; index 0 is the all-categories entry, and the rest follow
     * mCourseTypeBeanList.
     */
    private List<String> courseTypeList = new ArrayList<>();
    private List<String> courseStatusList = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    Bean_index_ajaxQueryCollege_action courseCollegeBean;//课程大学的集合
    List<Bean_index_ajaxQueryCollege_action> mQueryList;

    private CourseCollegeListAdapter mCourseCollegeAdapter;
    /**
     * Page number for the next college request. It is reset to 1 before each new search or filter,
     * set to 2 after a first page that has more, and incremented after each later page that has
     * more.
     */
    private int firstIndex = 0;
    /**
     * Set on every text change by afterTextChanged, so a later filter pick or refresh also uses
     * whatever is typed, even if no search was submitted.
     */
    private String queryWord = "";
    private String typeId = "";
    private String isOnline = "-1";
    private String status = "-1";
    private String selStructure = "";
    private String selCourseCondition = "";


    /**
     * Nothing loads here; requests start from initView and onVisible instead.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected FrgStudyPren createPresenter() {
        return new FrgStudyPren(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.fragment_study);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout autoLinearLayout) {

        topbar.setTitleText("课 程");

        // The type request must come first, because its callback getTypeSuc builds the list
        // adapter, the tabs and the refresh listeners; until it returns, the page shows no list
        // and no filters.
        mPresenter.index_ajaxGetCourseType_action();

        initEdit();


    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Both filter sources are requested again each time the page is shown, and getTypeSuc also
        // starts a fresh page-1 load of the list.
        mPresenter.index_ajaxGetCourseType_action();
        mPresenter.index_ajaxGetCourseCondition_action();

    }

    /**
     * Clears the given list, then copies each array element into it in order; the parameter
     * shadows the headers field.
     */
    private void generateTabDatas(String[] types, List<String> headers) {
        headers.clear();
        for (int i = 0; i < types.length; i++) {
            headers.add(types[i]);
        }
    }

    private void initEdit() {

        edit.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            // Only stores the text; a query is sent only from the
                                            // search action or from another trigger that calls
                                            // getData.
                                            queryWord = s.toString();
                                        }

        });

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers a hardware Enter key as well as the keyboard's search button;
                // both start a new search from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {

                    firstIndex = 1;
                    getData();

                }

                // Returning true consumes every editor action, including those that did not start
                // a search.
                return true;
            }
        });

    }


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Called from getTypeSuc on each types response; setting a listener replaces the previous one
     * instead of adding a second.
     */
    private void initReFreshLayout() {

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh restarts at page 1; getCourseCollegeSuc ends the refresh animation
                // when the page arrives.
                firstIndex = 1;
                getData();
            }
        });
        refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // Load-more on the refresh layout is closed at once with no delay, because paging
                // of the college list runs through the adapter's own load-more listener.
                refreshLayout.finishLoadmore(0);

            }
        });
    }

    /**
     * 初始化Tab
     */
    private void initTab() {

        // Cleared so popupViews holds exactly the two lists built below, paired by index with the
        // two headers.
        popupViews.clear();
        mType2View = new ListView(getContext());

        type2Adapter = new GirdDropDownAdapter(getContext(), courseList);
        mType2View.setDividerHeight(0);
        mType2View.setAdapter(type2Adapter);

        //类别
        mType3View = new ListView(getContext());
        type3Adapter = new GirdDropDownAdapter(getContext(), courseTypeList);
        mType3View.setDividerHeight(0);
        mType3View.setAdapter(type3Adapter);

        popupViews.add(mType2View);
        popupViews.add(mType3View);

        // 点击事件
        mType2View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type2Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(courseList.get(position));
                mDropDownMenu.closeMenu();
                firstIndex = 1;
                // The position indexes mCourseConditionBeanList directly, since courseList holds
                // one name per bean in the same order and has no extra first entry.
                selCourseCondition = mCourseConditionBeanList.get(position).getKey();

                getData();
            }
        });
        mType3View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type3Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(courseTypeList.get(position));
                mDropDownMenu.closeMenu();

                firstIndex = 1;

                // Position 0 is the all-categories label and clears the type filter. Other
                // positions shift down by one, so tapping position 3 reads bean index 2.
                if (position == 0) {
                    typeId = "";
                } else {
                    int p = position - 1;
                    if (p < mCourseTypeBeanList.size()) {
                        typeId = mCourseTypeBeanList.get(p).getId();
                    } else {
                        // When the label list and the bean list disagree, typeId keeps its
                        // previous value and the fetch below still runs.
                        Log.e(TAG, "position is error and position is " + position + ", " +
                                "but courseTypeList size is " + mCourseTypeBeanList.size());
                    }
                }

                getData();
            }
        });

        ImageView contentView = new ImageView(getContext());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setBackgroundColor(getResources().getColor
                (R.color.alltransparent_background));

        // The dropdown needs a content view under its tabs; here that is a ScrollView holding a
        // vertical LinearLayout with an empty RecyclerView.
        ScrollView sv = new ScrollView(getContext());
        sv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout ll = new LinearLayout(getContext());
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll.setOrientation(LinearLayout.VERTICAL);

        RecyclerView testRv = new RecyclerView(getContext());

        testRv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        sv.addView(ll);
        ll.addView(testRv);

        //init context view
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, sv);

        // From now on, the result callbacks refresh the adapters instead of building the tabs.
        mIsAddTab = true;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // firstIndex is reset on every visibility change, shown or hidden, so the next fetch
        // starts at page 1.
        firstIndex = 1;
        // Before the tabs exist, the first load comes from getTypeSuc instead.
        if (mIsAddTab) {
            if (isVisibleToUser) {
                getData();
            }
        }
    }


    /**
     * 获取需要显示的数据
     */
    private void getData() {


        //课程大学列表
        mPresenter.index_ajaxQueryCollege_action("" + firstIndex, queryWord, typeId, selCourseCondition);

    }


    //课程大学默认展示列表
    private void initCourseCollegeListView() {

        // Rebuilt on every types response, so any rows shown before are dropped until the next
        // page-1 result fills the new adapter.
        mQueryList = new ArrayList<Bean_index_ajaxQueryCollege_action>();
        mCourseCollegeAdapter = new CourseCollegeListAdapter(R.layout.item_college);

        // Sends the current firstIndex, which getCourseCollegeSuc has already moved to the next
        // page. Passing recyclerView lets the adapter detect when the user has scrolled to the
        // end.
        mCourseCollegeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                //课程大学列表
                mPresenter.index_ajaxQueryCollege_action("" + firstIndex, queryWord, typeId, selCourseCondition);

            }
        }, recyclerView);

        mCourseCollegeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Bean_index_ajaxQueryCollege_action.ArrBean> data = adapter.getData();
                // A logged-out user is sent to the login screen whatever row was tapped.
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                    Bean_index_ajaxQueryCollege_action.ArrBean ar = data.get(position);
                    // The flag picks the screen: college rows open the college detail with id and
                    // name, and course rows open the course detail with the id as a string. A row
                    // with any other flag opens nothing.
                    if (ar.getFlag().equals("college")) {
                        toActivity(new Intent(getContext(), CourseCollegeDetailAty.class).putExtra("collegeId", ar.getId()).putExtra("collegeName", ar.getName()));
                    } else if (ar.getFlag().equals("course")) {
                        toActivity(new Intent(getContext(), CourseDetailAty.class).putExtra("id", ar.getId()+""));
                    }
                } else {
                    toActivity(LoginAty.class);
                }
            }
        });

        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(mCourseCollegeAdapter);

    }


    /**
     * Sets up a second adapter, over the BeanMyLive rows that setSucData fills, and puts it on the
     * same recyclerView in place of the adapter it held.
     */
    private void initListView() {

        mList = new ArrayList<BeanMyLive>();
        mAdapter = new MyLiveAdapter(getContext(), mList);

        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                    // Passes both the id and the row's state, each converted to a string.
                    toActivity(new Intent(getContext(), CourseDetailAty.class)
                            .putExtra("id", mList.get(position).getId()+"")
                            .putExtra("courseDetail", mList.get(position).getState()+""));
                } else {
                    toActivity(LoginAty.class);
                }
            }

            @Override
            public void nextPage() {
                Message msg = new Message();
                msg.what = 100;
                mHandler.sendMessageDelayed(msg, 2000);
            }

            @Override
            public void onClick(int pos, int subPos) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }

            @Override
            public void btnClick() {
            }
        });

        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext(), LinearLayout
                .VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(mAdapter);

    }


    @Override
    public void stopRefresh() {
        refreshlayout.finishRefresh();
    }

    /*课程大学*/
    @Override
    public void getCourseCollegeSuc(Bean_index_ajaxQueryCollege_action bean) {
        // Ends the pull-to-refresh animation whether this response answers a refresh or a
        // load-more.
        refreshlayout.finishRefresh();


        courseCollegeBean = bean;

        // The page number echoed in the response, not the local firstIndex, decides between
        // replacing and appending. Example: page 1 with more pages replaces the rows and sets
        // firstIndex to 2; page 2 with more pages then appends and sets it to 3.
        if (courseCollegeBean.getFirstIndex() == 1) {
            mCourseCollegeAdapter.setNewData(courseCollegeBean.getArr());

            if (courseCollegeBean.hasNextPage()) {
                firstIndex = 2;
                mCourseCollegeAdapter.loadMoreComplete();
            } else {
                // loadMoreEnd stops further load-more requests, and firstIndex keeps its value
                // until something resets it to 1.
                mCourseCollegeAdapter.loadMoreEnd();
            }
        } else {
            mCourseCollegeAdapter.addData(courseCollegeBean.getArr());

            if (courseCollegeBean.hasNextPage()) {
                firstIndex++;
                mCourseCollegeAdapter.loadMoreComplete();
            } else {
                mCourseCollegeAdapter.loadMoreEnd();
            }
        }

    }

    /*直播课程*/
    @Override
    public void setSucData(Bean_index_ajaxQueryCourse_action bean) {
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();

        this.bean = bean;

        // Uses the local firstIndex rather than a page from the response; page 1 clears the rows
        // first so a refresh does not duplicate them.
        if (firstIndex == 1) {
            mList.clear();
        }

        mAdapter.showLoadding(false);

        // Observable.from without a scheduler emits on this thread, so every row is added before
        // setList runs below.
        Observable.from(this.bean.getArr()).subscribe(new Action1<Bean_index_ajaxQueryCourse_action.Arr>() {
            @Override
            public void call(Bean_index_ajaxQueryCourse_action.Arr arrBean) {

                String state = "";//状态
                String btnText = "";//按钮文字
                Boolean btnClickable = true;//按钮

                //0未开始、1直播中、2已完结
                switch (arrBean.getStatus() + "") {
                    case "0":
                        // isOnline 0 marks an offline course, and isJoin 1 means the user has
                        // already signed up or booked.
                        if (arrBean.getIsOnline() == 0) {
                            /*线下课程*/
                            state = "报名中";

                            if (arrBean.getIsJoin() == 1) {
                                btnText = "已报名";
                                btnClickable = true;
                            } else {
                                btnText = "我要报名";
                                btnClickable = false;
                            }
                        } else {
                            /*线上预告*/
                            state = "预告";

                            if (arrBean.getIsJoin() == 1) {
                                btnText = "已预约";
                                btnClickable = true;
                            } else {
                                btnText = "立即预约";
                                btnClickable = false;
                            }

                        }
                        break;
                    case "1":
                        state = "直播中";
                        btnText = "观看直播";
                        btnClickable = true;
                        break;
                    case "2":
                        state = "录播";
                        btnText = "观看回放";
                        btnClickable = false;
                        break;
                    case "3":
                        state = "申请中";
                        btnText = "查看申请";
                        btnClickable = true;
                        break;
                    case "4":
                        state = "录制中";
                        btnText = "查看录制";
                        btnClickable = true;
                        break;

                }
                // The status, price and isOnline numbers are turned into strings by concatenation
                // with an empty string.
                mList.add(new BeanMyLive(arrBean.getId(),
                        arrBean.getStatus() + "",
                        arrBean.getAuthor(),
                        arrBean.getTitle(),
                        arrBean.getTime(),
                        arrBean.getType(),
                        state,
                        btnText,
                        btnClickable,
                        arrBean.getImgUrl(),
                        false,
                        arrBean.getBuyPrice() + "",
                        arrBean.getIsOnline() + ""
                ));
            }
        });

        // The adapter receives the full accumulated list, so earlier pages stay on screen unless
        // page 1 cleared them.
        mAdapter.setList(mList);

    }


    @Override
    public void getTypeSuc(Bean_index_ajaxGetCourseType_action bean) {


        mCourseTypeBeanList = bean.getArr();

        courseTypeList.clear();
        // Index 0 is the all-categories label that the type click handler maps to an empty typeId.
        courseTypeList.add(0, "所有类别");

        for (int i = 0; i < mCourseTypeBeanList.size(); i++) {
            String title = mCourseTypeBeanList.get(i).getTitle();
            courseTypeList.add(title);

        }
        // type3Adapter exists only after initTab, so on the first response the new labels are
        // picked up when initTab builds the adapter.
        if (mIsAddTab) {
            type3Adapter.notifyDataSetChanged();
        }

        //课程大学列表
        initCourseCollegeListView();

        // The tabs are built only on the first types response; later responses only refresh
        // type3Adapter above.
        if ( ! mIsAddTab) {
            initTab();
        }


        //绑定SmartRefreshLayout
        initReFreshLayout();
        // The list was rebuilt above, so it loads from page 1 again.
        firstIndex = 1;
        getData();

    }


    @Override
    public void getCourseStructureSun(Bean_index_ajaxGetCourseStructure_action bean) {
        courseStructureList = bean.getArr();
        // Inserts an all-structures label at index 0 of the list taken from the response.
        courseStructureList.add(0, "所有体系");
        if (mIsAddTab) {
            List<String> list = new ArrayList<>();
            // The adapter is given a fresh copy of the labels, not courseStructureList itself.
            list.addAll(courseStructureList);
            type1Adapter.setDataList(list);
            type1Adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getCourseConditionSuc(Bean_index_ajaxGetCourseCondition_action bean) {
        // Unlike the type list, no all entry is added, so tab positions map one-to-one to
        // condition beans.
        mCourseConditionBeanList = bean.getArr();

        courseList.clear();

        for (int i = 0; i < mCourseConditionBeanList.size(); i++) {
            String name = mCourseConditionBeanList.get(i).getName();
            courseList.add(name);
        }
        if (mIsAddTab) {
            // The adapter is given a fresh copy of the names, not courseList itself.
            List<String> list = new ArrayList<>();
            list.addAll(courseList);
            type2Adapter.setDataList(list);
            type2Adapter.notifyDataSetChanged();
        }
    }


    /**
     * Receives the delayed message posted by nextPage; handleMessage only calls Handler's default.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


}
