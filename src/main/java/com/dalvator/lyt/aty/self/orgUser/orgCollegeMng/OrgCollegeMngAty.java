/*
 * Shows an organization's colleges as a vertical list, each row with a name, a total count and a
 * remaining count. getData asks OrgCollegeMngPresenter for the list. The presenter answers through
 * the IOrgCollegeMngView callbacks: stopRefresh after either outcome, and getOrgCollegeInfoListSuc
 * on success, which refills mList and hands it to the adapter. Pulling down the list runs getData
 * again. Tapping a row opens OrgCollegeUserInfoAty for that entry, passing its id and collegeId.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeMng;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo.OrgCollegeUserInfoAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollegeInfoList_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OrgCollegeMngAty extends BaseCompatAty<OrgCollegeMngAty, OrgCollegeMngPresenter> implements IOrgCollegeMngView{

    private static final String TAG = "OrgCollegeMngAty";
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View mView;
    private OrgCollegeMngItemAdapter mAdapter;
    /**
     * The adapter's backing list is reused. Each successful response clears it, refills it and
     * gives the same instance back to the adapter.
     */
    private List<Bean_organization_ajaxGetOrgCollegeInfoList_action.ArrBean> mList = new
            ArrayList<>();


    @Override
    protected void initTopBar(CompatTopBar mTopBar) {
        mTopBar.setVisibility(View.VISIBLE);
        mTopBar.setTitleText("课程管理");
    }

    @Override
    protected OrgCollegeMngPresenter createPresenter() {
        return new OrgCollegeMngPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mBodyView) {
        mView = UiUtils.inflate(this , R.layout.aty_org_collegemng);
        return mView;
    }

    @Override
    protected void bindData() {

    }

    /**
     * A pull-down re-runs getData. The spinner stays visible until the presenter calls
     * stopRefresh, which it does on both success and failure.
     */
    private void initReFreshLayout() {
        //设置下拉刷新圆圈颜色
        int[] colors = {R.color.base_color};
        mRefreshLayout.setColorSchemeResources(colors);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    protected void initView() {
        // The adapter is created here. If a response arrived before this ran,
        // getOrgCollegeInfoListSuc would fill mList but skip the adapter update, because of its
        // null check.
        initListView();
        initReFreshLayout();
    }

    @Override
    protected void getData() {
        mPresenter.organization_ajaxGetOrgCollegeInfoList_action();
    }

    @Override
    public void getOrgCollegeInfoListSuc(Bean_organization_ajaxGetOrgCollegeInfoList_action info) {
        // The list is cleared before the new entries are added, so a refresh replaces the rows
        // instead of appending duplicates.
        mList.clear();
        mList.addAll(info.getArr());
        if(mAdapter != null)
            mAdapter.setNewData(mList);
    }

    public void initListView(){
        mAdapter = new OrgCollegeMngItemAdapter(R.layout.item_org_collegemng);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read from the adapter at the tapped position. A null entry opens
                // nothing.
                Bean_organization_ajaxGetOrgCollegeInfoList_action.ArrBean bean = (Bean_organization_ajaxGetOrgCollegeInfoList_action.ArrBean) adapter.getItem(position);
                if(bean != null){
                    // OrgCollegeUserInfoAty.onCreate reads these two extras back under the same
                    // keys, "id" and "collegeId".
                    toActivity(new Intent(OrgCollegeMngAty.this , OrgCollegeUserInfoAty.class)
                        .putExtra("id" , bean.getId())
                        .putExtra("collegeId" , bean.getCollegeId()));
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void stopRefresh() {
        // The presenter calls this after either outcome of the list request.
        mRefreshLayout.setRefreshing(false);
    }

}
