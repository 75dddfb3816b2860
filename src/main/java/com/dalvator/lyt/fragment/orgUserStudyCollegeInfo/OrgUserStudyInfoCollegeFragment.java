/*
 * Shows a college's users in a selectable list and emails an export of the chosen users. When the
 * page is first shown or refreshed, it requests the list through the presenter. The response
 * replaces the rows and resets the selection counters. Row taps and the select-all control keep
 * three pieces of state consistent: each row's "1"/"0" isSelected flag, recordSelCount and
 * isAllSelected. The send button opens a dialog, and its confirm action turns that state into the
 * collegeUserCondition sent with the export request.
 */
package com.dalvator.lyt.fragment.orgUserStudyCollegeInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser.OrgAllocateUserAty;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCollegeAllocateUserList_action;
import com.dalvator.lyt.widget.SendEmailDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OrgUserStudyInfoCollegeFragment extends
        BaseFragment<OrgUserStudyInfoCollegeFragment, FrgOrgUserStudyInfoCollegePren>
        implements IFrgOrgUserStudyInfoCollegeView {

    private static final String TAG = "studyInfoCollegeFrg";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.allsel_img)
    ImageView allSelImg;
    private View mView;
    private StudyInfoCollegeAdapter mAdapter;
    private List<Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean> mList = new ArrayList<>();
    /**
     * Holds only 0 or 1, and it decides whether the export sends an empty condition (everything)
     * or the explicit list of selected ids.
     */
    private Integer isAllSelected = 0;//0-全部未选中、1-全部已选中
    private Integer totalCount = 0;//总数
    /**
     * Counts rows whose flag is "1". It is compared with totalCount to detect that every row has
     * been picked one by one.
     */
    private Integer recordSelCount = 0;//选中数量
    private String collegeId;

    @Override
    protected FrgOrgUserStudyInfoCollegePren createPresenter() {
        return new FrgOrgUserStudyInfoCollegePren(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.org_userstudyinfo_college);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout autoLinearLayout) {
        initList();
        // Starts each new view with select-all cleared, so the header icon matches the flag.
        isAllSelected = 0;
        allSelImg.setImageResource(R.drawable.sel_normal);
    }

    @Override
    protected void lazyLoad() {
        // The collegeId argument is read here, not in initView, and is stored because the item
        // click and the export both reuse it.
        Bundle bundle = getArguments();
        collegeId = bundle.getString("collegeId");
        mPresenter.organization_ajaxGetCollegeAllocateUserList_action(collegeId);

        // Select-all is cleared as soon as the request is sent, before the new rows arrive, so a
        // stale "all" state cannot carry over to the reloaded list.
        isAllSelected = 0;
        allSelImg.setImageResource(R.drawable.sel_normal);
    }

    /**
     * Repeats the load done in lazyLoad so that callers outside the fragment can reload the list
     * and reset select-all.
     */
    public void refreshData() {
        Bundle bundle = getArguments();
        collegeId = bundle.getString("collegeId");
        mPresenter.organization_ajaxGetCollegeAllocateUserList_action(collegeId);
        isAllSelected = 0;
        allSelImg.setImageResource(R.drawable.sel_normal);
    }

    private void initList() {
        mAdapter = new StudyInfoCollegeAdapter(R.layout.item_studyinfo_college);
        // Handles taps on a row's check container, which the adapter registers. Rows whose flag is
        // neither "1" nor "0" are left unchanged.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean bean = (Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean) adapter.getItem(position);
                if (TextUtils.equals(bean.getIsSelected(), "1")) {
                    bean.setIsSelected("0");
                    // Clearing one row means the list is no longer fully selected, so the header
                    // icon is reset too.
                    if (isAllSelected == 1) {
                        isAllSelected = 0;
                        allSelImg.setImageResource(R.drawable.sel_normal);
                    }
                    // The guard keeps the counter from going below zero.
                    if (recordSelCount>0) {
                        recordSelCount--;
                    }
                } else if (TextUtils.equals(bean.getIsSelected(), "0")) {
                    bean.setIsSelected("1");
                    recordSelCount++;
                    // equals compares the boxed values. For example, with totalCount 3 and two
                    // rows already ticked, ticking the third makes recordSelCount 3 and turns
                    // select-all on.
                    if (recordSelCount.equals(totalCount)){
                        isAllSelected = 1;
                        allSelImg.setImageResource(R.drawable.sel_selector);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // A tap elsewhere on the row opens that user's allocation screen, passing the current
        // collegeId and the row's id as userId.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean bean = (Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean) adapter.getItem(position);
                toActivity(new Intent(mContext, OrgAllocateUserAty.class).putExtra("collegeId", collegeId).putExtra("userId",bean.getId()));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getCollegeAllocateUserListSuc(Bean_organization_ajaxGetCollegeAllocateUserList_action backBean) {
        // Each response replaces the previous rows completely.
        mList.clear();
        mList.addAll(backBean.getArr());
        if (mAdapter != null) {
            mAdapter.setNewData(mList);
        }
        // The counters are reset for the new rows. recordSelCount starts at 0 no matter which
        // flags the server returned.
        totalCount =  mList.size();
        recordSelCount = 0;
    }

    @Override
    public void exportAndSendEmailByCollegeSuc(Bean_common_status_info backBean) {
        if (TextUtils.equals(backBean.getStatus(), "success")) {
            UiUtils.showToast("已发送成功，请注意查收");
        }
    }

    @OnClick({R.id.allsel_check_container, R.id.send_email_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allsel_check_container:
                final List<Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean> arr = mAdapter.getData();
                // Toggles between all and none. Every row's flag is overwritten and recordSelCount
                // is set to match, so individual taps afterwards keep counting correctly.
                if (isAllSelected == 0) {
                    allSelImg.setImageResource(R.drawable.sel_selector);
                    for (int i = 0; i < arr.size(); i++) {
                        arr.get(i).setIsSelected("1");
                    }
                    isAllSelected = 1;
                    recordSelCount = arr.size();
                } else if (isAllSelected == 1) {
                    allSelImg.setImageResource(R.drawable.sel_normal);
                    for (int i = 0; i < arr.size(); i++) {
                        arr.get(i).setIsSelected("0");
                    }
                    isAllSelected = 0;
                    recordSelCount = 0;
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.send_email_btn:
                initDialog();
                break;
        }
    }

    private void initDialog() {
        final SendEmailDialog sendEmailDialog = new SendEmailDialog(mContext);
        sendEmailDialog.setOnClickTvListener(new SendEmailDialog.OnClickTvListener() {
            @Override
            public void onPositiveClick() {
                // The address is taken exactly as typed and is not checked here.
                String sendEmail = sendEmailDialog.getSendEmailEdt().getText().toString();
                Log.i(TAG, "onPositiveClick-----emailAddress == " + sendEmail);
                List<Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean> arr = mAdapter.getData();
                // Stays empty when everything is selected, which the request uses to mean all
                // rows.
                String collegeUserCondition = "";
                boolean isOk = true;
                if (isAllSelected == 1) {
                    isOk = true;//全部选中
                } else {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("[");
                    int selectedCount = 0;
                    for (int i = 0; i < arr.size(); i++) {
                        Bean_organization_ajaxGetCollegeAllocateUserList_action.ArrBean bean = arr.get(i);
                        if (TextUtils.equals(bean.getIsSelected(), "1")) {
                            // A comma goes before every selected entry except the first, so the
                            // result is valid JSON. For example, selected ids 7 and 9 give
                            // [{"userId":"7"},{"userId":"9"}].
                            if (selectedCount > 0) {
                                buffer.append(",");
                            }
                            buffer.append("{\"userId\":" + "\"" + bean.getId() + "\"" + "}");
                            selectedCount++;
                        }
                    }
                    buffer.append("]");
                    collegeUserCondition = buffer.toString();
                    // With nothing selected the buffer is just "[]", and that case is blocked so
                    // an empty export is not requested.
                    if (selectedCount == 0) {
                        isOk = false;
                    }
                }
                if (isOk) {
                    mPresenter.organization_ajaxExportAndSendEmailByCollege_action(sendEmail, collegeId, collegeUserCondition);
                }else {
                    UiUtils.showToast("请确定是否已选择要导出的数据");
                }
                // The dialog closes in both cases, so the user has to reopen it after correcting
                // the selection.
                sendEmailDialog.dismiss();
            }
        }).show();
    }
}
