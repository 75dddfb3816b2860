/*
 * Shows one college entry: its name, its remaining and total counts, and the users allocated to it
 * with each user's name, phone and expiry date. The id and collegeId extras from the launching
 * intent are stored once and passed to every fetch. A fetch runs on getData, on a pull-down
 * refresh, and when OrgCollegeAddUserAty returns RESULT_OK. The presenter replies through
 * stopRefresh and getCollegeUserInfoSuc. getCollegeUserInfoSuc styles the counts text and replaces
 * the adapter's rows.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser.OrgCollegeAddUserAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocationUserInfo_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OrgCollegeUserInfoAty extends BaseCompatAty<OrgCollegeUserInfoAty , OrgCollegeUserInfoPresenter> implements IOrgCollegeUserInfoView{

    private static final String TAG = "OrgCollegeUserInfoAty";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.collegename_tv)
    TextView collegeNameTv;
    @BindView(R.id.about_collegecount_tv)
    TextView aboutCollegeCountTv;
    private View mView;
    private OrgCollegeUserInfoItemAdapter mAdapter;
    private List<Bean_organization_ajaxGetAllocationUserInfo_action.ArrBean> mList = new ArrayList<>();
    /**
     * These hold the values of the launching intent's extras, which are null when an extra is
     * absent. They are passed unchanged to the presenter on every fetch.
     */
    private String id;
    private String collegeId;

    @Override
    protected void initTopBar(CompatTopBar mTopBar) {
        mTopBar.setVisibility(View.VISIBLE);
        mTopBar.setTitleText("课程管理");
    }

    @Override
    protected OrgCollegeUserInfoPresenter createPresenter() {
        return new OrgCollegeUserInfoPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mBodyView) {
        mView = UiUtils.inflate(this , R.layout.aty_orgcollege_user);
        return mView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that id and collegeId are already set when
        // the base class's setup runs inside that call.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        collegeId = intent.getStringExtra("collegeId");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initReFreshLayout();
        initListView();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
        mPresenter.organization_ajaxGetAllocationUserInfo_action(id , collegeId);
    }

    @OnClick(R.id.adduser_btn)
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.adduser_btn:
                // Only collegeId is passed to the add screen. onActivityResult refetches on any
                // RESULT_OK, whatever the request code, so the 0 here is never compared.
                startActivityForResult(new Intent(this , OrgCollegeAddUserAty.class).putExtra("collegeId" , collegeId) ,0);
                break;
        }
    }

    /**
     * A pull-down re-runs getData with the same id and collegeId. The presenter's stopRefresh ends
     * the spinner after either outcome.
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

    /**
     * No item click listener is set, so the user rows only display data.
     */
    private void initListView(){
        mAdapter = new OrgCollegeUserInfoItemAdapter(R.layout.item_org_collegeuser);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as a cancelled add, leave the data on screen unchanged.
        if(resultCode == Activity.RESULT_OK)
            getData();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getCollegeUserInfoSuc(Bean_organization_ajaxGetAllocationUserInfo_action bean) {
        collegeNameTv.setText(bean.getCollegeName());
        // For remainCount 3 and totalCount 10 this builds 剩余：3/10. s is 3 characters long, so both
        // spans cover index 3 up to 4, which is only the remaining count.
        String s = "剩余：";
        String total = "" + bean.getRemainCount();
        String tag  = "/" + bean.getTotalCount();
        String tempStr = s+total+tag;
        SpannableString spString = new SpannableString(tempStr);
        // Only the remaining count is shown in base_color at 1.5 times the size.
        // SPAN_INCLUSIVE_EXCLUSIVE makes each span grow over text inserted at its start but not
        // over text inserted at its end.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.base_color));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        spString.setSpan(colorSpan , s.length() , s.length()+total.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spString.setSpan(sizeSpan , s.length() , s.length()+total.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        aboutCollegeCountTv.setText(spString);
        // The rows are replaced, not appended, so neither a refresh nor a return from the add
        // screen duplicates users.
        mList.clear();
        mList.addAll(bean.getArr());
        if(mAdapter != null)
            mAdapter.setNewData(mList);
    }
}
