/*
 * Screen that shows purchasable colleges in a two-column grid and opens a college's detail page on
 * tap. getData asks the presenter for the list, and it is also called on each pull-to-refresh. The
 * presenter answers through stopRefresh and getCanbuyCollegeListSuc, which refills mList and hands
 * it to the adapter. A tap first checks the app-wide login type and sends a user who is not logged
 * in to the login screen instead.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCanBuyCollegList_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OrgCollegeAty extends BaseCompatAty<OrgCollegeAty, OrgCollegePresenter> implements IOrgCollegeView{
    private final static String TAG = "OrgCollegeAty";
    private View mView;
    private OrgCollegeItemAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Backing list owned by the activity; each success clears and refills it, so a refresh
     * replaces the shown items rather than appending to them.
     */
    private List<Bean_organization_ajaxGetCanBuyCollegList_action.ArrBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        // The refresh listener and the grid adapter are both set up here, and
        // getCanbuyCollegeListSuc only pushes data once mAdapter exists.
        initReFreshLayout();
        initListView();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
        mPresenter.organization_ajaxGetCanBuyCollegList_action();
    }

    @Override
    protected void initTopBar(CompatTopBar compatTopBar) {
        compatTopBar.setVisibility(View.VISIBLE);
        compatTopBar.setTitleText("购买课程");
    }

    @Override
    protected OrgCollegePresenter createPresenter() {
        return new OrgCollegePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mParentView) {
        mView = UiUtils.inflate(this, R.layout.aty_org_collegelist);
        return mView;
    }

    private void initReFreshLayout() {
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-issues the same fetch; the refresh spinner stays until the presenter calls
                // stopRefresh, which it does on both success and failure.
                getData();
            }
        });
    }

    private void initListView() {
        mAdapter = new OrgCollegeItemAdapter(R.layout.item_org_college);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the LOGIN login type opens the detail page; any other value shows a toast
                // asking the user to log in first and opens LoginAty.
                if(BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)){
                    // getItem returns the bean at the tapped position from the list last passed to
                    // setNewData.
                    Bean_organization_ajaxGetCanBuyCollegList_action.ArrBean courseBean = (Bean_organization_ajaxGetCanBuyCollegList_action.ArrBean) adapter.getItem(position);
                    // The detail screen receives the college id and name as the extras collegeId
                    // and collegeName.
                    toActivity(new Intent(OrgCollegeAty.this, CourseCollegeDetailAty.class)
                            .putExtra("collegeId",courseBean.getId())
                            .putExtra("collegeName",courseBean.getCollegeName()));
                }else{
                    UiUtils.showToast("请先登陆");
                    toActivity(LoginAty.class);
                }
            }
        });

        // Two columns: items 0 and 1 share the first row, items 2 and 3 the second, and so on.
        GridLayoutManager manager = new GridLayoutManager(OrgCollegeAty.this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getCanbuyCollegeListSuc(Bean_organization_ajaxGetCanBuyCollegList_action bean) {
        mList.clear();
        mList.addAll(bean.getArr());
        // If data arrives before initListView has created the adapter, mList is still filled but
        // nothing is shown until setNewData is called.
        if (mAdapter != null) {
            mAdapter.setNewData(mList);
        }
    }

    @Override
    public void stopRefresh() {
        // Called on failure too, so the spinner closes whatever the outcome.
        refreshlayout.finishRefresh();
    }
}
