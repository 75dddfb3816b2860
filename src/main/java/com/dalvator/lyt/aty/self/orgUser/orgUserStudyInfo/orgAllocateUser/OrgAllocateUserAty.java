/*
 * Shows one user's study records in a selectable list and emails an export of the chosen rows. The
 * collegeId and userId from the launching Intent drive the record request through the presenter,
 * and its success callback fills the header and list and resets the counts. Row taps and the
 * select-all control share the isAllSelected flag, recordSelCount and each row's isSelected
 * string, and must keep them in step. The send button opens an email dialog whose confirm handler
 * turns the selection into the dateCourseCondition argument of the export request.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocateUserStudyRecord_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.SendEmailDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OrgAllocateUserAty extends BaseCompatAty<OrgAllocateUserAty, OrgAllocateUserPresenter> implements IOrgAllocateUserView {

    @BindView(R.id.allocateuser_name_tv)
    TextView allocateUserNameTv;
    @BindView(R.id.allocateuser_date_tv)
    TextView allocateUserDateTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.allsel_img)
    ImageView allSelImg;

    /**
     * Read from the launching Intent, they stay null if the Intent lacks them, and are passed
     * unchanged to both requests.
     */
    private String collegeId, userId;
    private View mView;
    private String TAG = "OrgAllocateUserAty";

    private OrgAllocateUserItemAdapter mAdapter;
    /**
     * Backing list handed to the adapter; each successful fetch clears and refills it rather than
     * replacing it.
     */
    private List<Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean> mList = new ArrayList<>();
    /**
     * 1 when every row is selected, 0 otherwise; it decides the select-all icon, what the next
     * select-all tap does, and whether the export sends an empty dateCourseCondition.
     */
    private Integer isAllSelected = 0;
    /**
     * totalCount is the number of loaded rows and recordSelCount the number whose isSelected is
     * "1"; a row tap marks everything selected when the two become equal.
     */
    private Integer totalCount = 0,recordSelCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so collegeId and userId are already set if the
        // base class requests data during its own onCreate.
        Intent intent = getIntent();
        if(null != intent){
            collegeId = intent.getStringExtra("collegeId");
            userId = intent.getStringExtra("userId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("学习记录");
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected OrgAllocateUserPresenter createPresenter() {
        return new OrgAllocateUserPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mLayout) {
        mView = UiUtils.inflate(OrgAllocateUserAty.this, R.layout.aty_orgallocateuser);
        return mView;
    }

    @Override
    protected void initView() {
        initListView();
        isAllSelected = 0;
        allSelImg.setImageResource(R.drawable.sel_normal);
    }


    @Override
    protected void getData() {
        mPresenter.organization_ajaxGetAllocateUserStudyRecord_action(collegeId,userId);
    }

    private void initListView() {
        mAdapter = new OrgAllocateUserItemAdapter(R.layout.item_studyinfo_allocateuser);
        // Child clicks on a row's check container, registered in the adapter's convert, toggle
        // that row and keep the counters and the select-all icon consistent.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean bean = (Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean)adapter.getItem(position);

                // Only "1" and "0" are handled; a row with any other isSelected value is left as
                // it is.
                if(TextUtils.equals(bean.getIsSelected(),"1")){
                    bean.setIsSelected("0");
                    if(isAllSelected == 1){
                        isAllSelected = 0;
                        allSelImg.setImageResource(R.drawable.sel_normal);
                    }
                    // The guard keeps the count from going below zero.
                    if(recordSelCount > 0){
                        recordSelCount = recordSelCount-1;
                    }
                }else if(TextUtils.equals(bean.getIsSelected(),"0")){
                    bean.setIsSelected("1");
                    recordSelCount = recordSelCount+1;
                    // Compared through intValue because == between two Integer objects compares
                    // references, not values. Example: with 3 rows and 2 selected, tapping the
                    // third makes the count 3, which equals totalCount, so the select-all icon
                    // turns on.
                    if(recordSelCount.intValue() == totalCount.intValue()){
                        isAllSelected = 1;
                        allSelImg.setImageResource(R.drawable.sel_selector);
                    }
                }
                // A full refresh rebinds the tapped row's icon from its new isSelected value.
                mAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getAllocateUserStudyRecordSuc(Bean_organization_ajaxGetAllocateUserStudyRecord_action bean) {
        allocateUserNameTv.setText(bean.getUserName());
        allocateUserDateTv.setText(bean.getStartDate()+" - "+bean.getExpiredDate());

        // The same list instance is reused, so the adapter and this activity work on the same
        // rows.
        mList.clear();
        mList.addAll(bean.getArr());
        if (null != mAdapter){
            mAdapter.setNewData(mList);
        }
        // The counts restart with the new data: totalCount becomes the row count and
        // recordSelCount becomes zero.
        totalCount = mList.size();
        recordSelCount = 0;
    }

    @Override
    public void getExportAndSendEmailByUserSuc(Bean_common_status_info bean) {
        // Only a "success" status shows the confirmation toast; any other status is silent.
        if(TextUtils.equals(bean.getStatus(),"success")){
            UiUtils.showToast("已发送成功，请注意查收");
        }
    }


    @OnClick({R.id.allsel_check_container, R.id.send_email_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allsel_check_container:
                // Works on the adapter's data, which is mList after a fetch, and flips every row
                // together with the flag and the count.
                List<Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean> adapterList = mAdapter.getData();
                //全选
                if (isAllSelected == 0) {
                    allSelImg.setImageResource(R.drawable.sel_selector);
                    for (int i = 0; i < adapterList.size(); i++) {
                        Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean bean = adapterList.get(i);
                        bean.setIsSelected("1");
                    }
                    isAllSelected = 1;
                    recordSelCount = adapterList.size();
                } else if (isAllSelected == 1) {
                    allSelImg.setImageResource(R.drawable.sel_normal);
                    for (int i = 0; i < adapterList.size(); i++) {
                        Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean bean = adapterList.get(i);
                        bean.setIsSelected("0");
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

    //初始化dialog
    private void initDialog() {
        SendEmailDialog mSendEmailDialog = new SendEmailDialog(mContext);
        mSendEmailDialog.setOnClickTvListener(new SendEmailDialog.OnClickTvListener() {
            @Override
            public void onPositiveClick() {
                // Runs when the dialog's positive action fires; the address is used exactly as
                // typed.
                String emailAddress = mSendEmailDialog.getSendEmailEdt().getText().toString();
                Log.i(TAG,"onPositiveClick-----emailAddress == "+emailAddress);

                List<Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean> list = mAdapter.getData();
                String dateCourseCondition = "";
                boolean canSentEmail = true;
                // With all rows selected, the condition stays empty and the export is always
                // requested.
                if(isAllSelected == 1){
                    //如果是全选，就不需要传课程
                    dateCourseCondition = "";
                }else{
                    // Otherwise builds a JSON-style array with one object per selected row,
                    // putting a comma before every object after the first. Example: rows with
                    // d1/c1 and d2/c2 give
                    // [{"dateCondition":"d1","courseId":"c1"},{"dateCondition":"d2","courseId":"c2"}].
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("[");
                    int recordCount = 0;
                    for(int i =0 ; i<list.size();i++){
                        Bean_organization_ajaxGetAllocateUserStudyRecord_action.ArrBean bean = list.get(i);
                        if(TextUtils.equals(bean.getIsSelected(),"1")){
                            if(recordCount > 0){
                                stringBuffer.append(",");
                            }
                            stringBuffer.append("{\"dateCondition\":\""+bean.getStudyDateCondition()+"\",\"courseId\":\""+bean.getCourseId()+"\"}");
                            recordCount++;
                        }
                    }
                    stringBuffer.append("]");
                    dateCourseCondition = stringBuffer.toString();
                    // When no row is selected the text is "[]", and a toast is shown instead of
                    // the request.
                    if(recordCount == 0){
                        canSentEmail = false;
                    }
                }
                if(canSentEmail){
                    mPresenter.organization_ajaxExportAndSendEmailByUser_action(emailAddress,userId,collegeId,dateCourseCondition);
                }else{
                    UiUtils.showToast("请确定是否已选择要导出的数据");
                }

                // The dialog closes whether or not the request was sent.
                mSendEmailDialog.dismiss();
            }
        })
                .show();
    }
}
