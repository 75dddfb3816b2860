/*
 * Form screen where the user enters a name and a phone number to add a user to the college whose
 * id arrives in the launching intent. The submit button checks both fields and passes them to the
 * presenter. On success the screen returns the server status as its result and closes, while a
 * failed request leaves the form open.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class OrgCollegeAddUserAty extends BaseCompatAty<OrgCollegeAddUserAty,OrgCollegeAddUserPresenter> implements IOrgCollegeAddUserView {

    private View mView;
    @BindView(R.id.username_edt)
    EditText userNameEdt;
    @BindView(R.id.usertel_edt)
    EditText userTelEdt;

    /**
     * Set from the collegeId intent extra in onCreate and passed unchanged with every submit.
     */
    String collegeId = "";
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so the value is already in place for any setup that the base
        // class runs.
        collegeId = getIntent().getStringExtra("collegeId");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initTopBar(CompatTopBar compatTopBar) {
        compatTopBar.setVisibility(View.VISIBLE);
        compatTopBar.setTitleText("添加用户");
    }

    @Override
    protected OrgCollegeAddUserPresenter createPresenter() {
        return new OrgCollegeAddUserPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mParentView) {
        mView = UiUtils.inflate(this, R.layout.aty_org_adduser);
        return mView;
    }

    @OnClick(R.id.add_commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_commit_btn://添加用户
                String userName = userNameEdt.getText().toString();
                String userTel = userTelEdt.getText().toString();
                // Both fields are checked only for emptiness, so a name made of spaces, or any
                // text in the phone field, passes through.
                if(TextUtils.isEmpty(userName)||TextUtils.isEmpty(userTel)){
                    UiUtils.showToast("用户姓名和手机号都不能为空！");
                }else{
                    mPresenter.organization_ajaxAllocationUser_action(collegeId,userTel,userName);
                }
                break;
        }
    }

    @Override
    public void addAllocateUserSuc(Bean_common_status_info bean) {
        Intent in = new Intent();
        // The caller gets the status under the extra key status, together with RESULT_OK.
        in.putExtra("status",bean.getStatus());
        setResult(RESULT_OK,in);
        //这里关闭当前的Activity
        finishAty();
    }
}
