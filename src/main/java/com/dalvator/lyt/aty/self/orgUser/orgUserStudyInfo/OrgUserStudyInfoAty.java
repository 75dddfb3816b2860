/*
 * Shows an organization member's study records as two pages, one filtered by month and one by
 * college, chosen through a two-tab drop-down menu. Loading starts in getData, which asks the
 * presenter for the college list. The presenter's success callback stores the list, preselects the
 * first college and builds the menu, which in turn creates the fragments and the pager. Each tab's
 * confirm button writes its filter into the matching fragment's arguments, switches the pager to
 * that page without animation and asks the fragment to refresh. Swiping is disabled, so the menu
 * is the only way to change page.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.main.MainPageAdapter;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollege_action;
import com.dalvator.lyt.fragment.orgUserStudyCollegeInfo.OrgUserStudyInfoCollegeFragment;
import com.dalvator.lyt.fragment.orgUserStudyDateInfo.OrgUserStudyInfoDateFragment;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.DropDownMenu;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.dalvator.lyt.widget.TimeWheelView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 个人中心-企业员工-学习情况
 */
public class OrgUserStudyInfoAty extends BaseCompatAty<OrgUserStudyInfoAty,OrgUserStudyInfoPresenter> implements IOrgUserStudyInfoView {


    private static final String TAG = "OrgUserStudyInfoAty";

    @BindView(R.id.studyinfo_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.studytype_pager)
    NoScrollViewPager viewPager;

    private View mView;
    /**
     * These are the default tab labels. When a college is preselected, initTab overwrites the
     * second entry with that college's name.
     */
    private String[] headers={"本月","CRA学院"};
    /**
     * Reduces a time to year and zero-padded month. The same string is both sent to the date
     * fragment and compared with the current month.
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
    private List<View> popupViews=new ArrayList<>();
    private AutoFrameLayout timeWheelContainer;
    private MainPageAdapter mainPageAdapter;
    private List<Fragment> fragmentList=new ArrayList<>();
    private OrgUserStudyInfoDateFragment studyInfoDateFrg;
    private OrgUserStudyInfoCollegeFragment studyInfoCollegeFrg;
    /**
     * Holds the college list shown in the grid. It is cleared and refilled in place on each
     * successful fetch.
     */
    private List<Bean_organization_ajaxGetOrgCollege_action.ArrBean> mOrgSelCollegeList=new ArrayList<>();
    /**
     * Holds the cell the user tapped most recently. It is null until the first tap; after that,
     * the adapter's remembered view is no longer consulted.
     */
    private View oldView;
    private OrgSelCollegeItemAdapter mCollegeItemAdapter;
    /**
     * Holds the current college choice. It starts as the first fetched college, each grid tap
     * replaces it, and the college confirm button reads it.
     */
    private Bean_organization_ajaxGetOrgCollege_action.ArrBean selOrgCollegeBean;

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("学习记录");
    }
    /**
     * 创建P
     */
    @Override
    protected OrgUserStudyInfoPresenter createPresenter() {
        return new OrgUserStudyInfoPresenter(this);
    }
    /**
     * 加载页面布局
     */
    @Override
    protected View setView(AutoLinearLayout layout) {
        mView = UiUtils.inflate(this, R.layout.aty_orguserstudyinfo);
        return mView;
    }
    /**
     * 初始化View控件
     */
    @Override
    protected void initView() {
        /**
         * 设置不可滑动
         */
        viewPager.setNoScroll(true);
    }
    /**
     * 加载数据
     */
    @Override
    protected void getData() {
        //【我的】【学习记录】机构已选项
        mPresenter.organization_ajaxGetOrgCollege_action();
    }
    /**
     * 绑定数据
     */
    @Override
    protected void bindData() {

    }

    /**
     * Rebuilds the whole drop-down menu: the month picker panel, then the college grid panel.
     * popupViews is cleared first, so a repeated call does not stack duplicate panels. It ends by
     * creating or updating the fragments with the current month and the preselected college id.
     */
    private void initTab() {
        popupViews.clear();
        // 时间
        View dateView = UiUtils.inflate(this, R.layout.org_select_date_layout);
        timeWheelContainer = (AutoFrameLayout) dateView.findViewById(R.id.timewheel_container);
        final TimeWheelView timeWheelView = new TimeWheelView(this);
        View inflateview = timeWheelView.initView();
        timeWheelContainer.addView(inflateview);
        TextView commitBtn=dateView.findViewById(R.id.seldate_commit_btn);
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked time is reduced to a year-month string. If that equals the current
                // month, the tab shows the same label as the first default header instead of the
                // string.
                String selDateInfo =simpleDateFormat.format(new Date(timeWheelView.getCurrentTime()));
                String nowDate=simpleDateFormat.format(new Date());
                String tabText=TextUtils.equals(selDateInfo,nowDate)?"本月":selDateInfo;
                mDropDownMenu.setTabText(tabText);
                mDropDownMenu.closeMenuWithSelector();
                // Reuses the bundle that initFragmentList set at the end of initTab, so only the
                // date key changes before the refresh.
                Bundle arguments = studyInfoDateFrg.getArguments();
                arguments.putString("dateCondition",selDateInfo);
                studyInfoDateFrg.setArguments(arguments);

                // Page 0 is the date fragment, because initFragmentList adds it first.
                viewPager.setCurrentItem(0, false);
                studyInfoDateFrg.refreshData();
            }
        });
        popupViews.add(dateView);

        // 学院
        String collegeName="";
        String collegeId="";
        if(selOrgCollegeBean!=null){
            collegeName=selOrgCollegeBean.getCollegeName();
            collegeId = selOrgCollegeBean.getId();
            headers[1]=collegeName;
        }

        View collegeView = UiUtils.inflate(this, R.layout.org_select_college_layout);
        RecyclerView recyclerView=collegeView.findViewById(R.id.recyclerView);
        initListView(recyclerView);
        // Adds 25 pixels of spacing to the left and right of every grid cell.
        recyclerView.addItemDecoration(new SpaceItemDecoration(25));
        // initListView has just assigned a new adapter, so this branch always runs. It gives the
        // adapter the name to highlight before handing it the list.
        if(mCollegeItemAdapter!=null){
            mCollegeItemAdapter.setSelCollegeName(collegeName);
            mCollegeItemAdapter.setNewData(mOrgSelCollegeList);
        }

        TextView commitBtn2=collegeView.findViewById(R.id.selcollege_commit_btn);
        commitBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no college has ever been chosen, the tab label is left as it is and an empty
                // collegeId is passed.
                if(selOrgCollegeBean!=null){
                    mDropDownMenu.setTabText(selOrgCollegeBean.getCollegeName());
                }
                mDropDownMenu.closeMenuWithSelector();

                Bundle arguments = studyInfoCollegeFrg.getArguments();
                arguments.putString("collegeId",selOrgCollegeBean!=null?selOrgCollegeBean.getId():"");
                studyInfoCollegeFrg.setArguments(arguments);

                // Page 1 is the college fragment.
                viewPager.setCurrentItem(1, false);
                studyInfoCollegeFrg.refreshData();
            }
        });

        popupViews.add(collegeView);
        ScrollView scrollViews =new ScrollView(this);
        scrollViews.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout ll_ScrollView=new LinearLayout(this);
        ll_ScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll_ScrollView.setOrientation(LinearLayout.VERTICAL);
        scrollViews.addView(ll_ScrollView);

        mDropDownMenu.setDropDownMenuWithUnderLine(Arrays.asList(headers),popupViews,scrollViews,false,true);
        if(selOrgCollegeBean!=null){
            mDropDownMenu.setTabText(selOrgCollegeBean.getCollegeName());
        }
        // The initial filters are the current month and the preselected college id, which is empty
        // if there is none.
        initFragmentList(simpleDateFormat.format(new Date()),collegeId);
    }

    /**
     * The fragments, pager adapter and starting page are created only on the first call, detected
     * by an empty fragmentList. Every call, including later ones, gives both fragments fresh
     * argument bundles holding the given values.
     */
    public void initFragmentList(String selDateInfo,String collegeId) {
        if(fragmentList.size()==0){
            studyInfoCollegeFrg=new OrgUserStudyInfoCollegeFragment();
            studyInfoDateFrg=new OrgUserStudyInfoDateFragment();
        }
        Bundle bundle=new Bundle();
        bundle.putString("dateCondition",selDateInfo);
        studyInfoDateFrg.setArguments(bundle);

        Bundle bundle2=new Bundle();
        bundle2.putString("collegeId",collegeId);
        studyInfoCollegeFrg.setArguments(bundle2);
        if(fragmentList.size()==0){
            fragmentList.add(studyInfoDateFrg);
            fragmentList.add(studyInfoCollegeFrg);
            mainPageAdapter=new MainPageAdapter(getSupportFragmentManager(),fragmentList);
            viewPager.setAdapter(mainPageAdapter);
            viewPager.setCurrentItem(0, false);
        }
    }
    /**
     * Creates a fresh adapter on each call and attaches it to the given grid with three columns. A
     * tap stores the tapped item as the current choice and moves the highlight. It clears the
     * previously tapped cell, or on the first tap the cell the adapter marked while binding, then
     * selects the tapped cell.
     */
    private void initListView(RecyclerView recyclerView) {
        mCollegeItemAdapter = new OrgSelCollegeItemAdapter(R.layout.item_org_selectcollege);
        mCollegeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selOrgCollegeBean = (Bean_organization_ajaxGetOrgCollege_action.ArrBean) adapter.getItem(position);
                if(oldView!=null){
                    oldView.setSelected(false);
                }else if(mCollegeItemAdapter.getOldView()!=null){
                    mCollegeItemAdapter.getOldView().setSelected(false);
                }
                view.setSelected(true);
                oldView = view;
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(mCollegeItemAdapter);

    }

    @Override
    public void getOrgSelCollegeSuc(Bean_organization_ajaxGetOrgCollege_action bean_organization_ajaxGetOrgCollege_action) {
        // The list is refilled in place, and initTab then hands this same list to the new grid
        // adapter.
        mOrgSelCollegeList.clear();
        mOrgSelCollegeList.addAll(bean_organization_ajaxGetOrgCollege_action.getArr());
        // The first college is preselected whenever at least one is returned. With none,
        // selOrgCollegeBean keeps its previous value.
        if(bean_organization_ajaxGetOrgCollege_action.getArr().size()>0){
            selOrgCollegeBean=bean_organization_ajaxGetOrgCollege_action.getArr().get(0);
        }
        initTab();
    }

    /**
     * Gives every item the same left and right inset and leaves the top and bottom offsets
     * untouched.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left =space;
            outRect.right =space;
        }
    }

}
