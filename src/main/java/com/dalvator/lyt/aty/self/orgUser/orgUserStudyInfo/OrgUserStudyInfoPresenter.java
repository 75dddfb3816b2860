/*
 * Connects the study-record screen to the model. It fetches the organization's colleges with the
 * stored login key and forwards a successful result to the view. A failure is printed and shown as
 * a toast with the error's message. The other lifecycle hooks do nothing.
 */
package com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollege_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

public class OrgUserStudyInfoPresenter extends BasePresenter<OrgUserStudyInfoAty> {
    private IOrgUserStudyInfoModel mModel;
    private IOrgUserStudyInfoView mView;
    public OrgUserStudyInfoPresenter(IOrgUserStudyInfoView view){
        mView=view;
        mModel=new OrgUserStudyInfoModel();
    }

    public void organization_ajaxGetOrgCollege_action() {
        // The subscriber is also kept in baseSub before being passed to the model.
        mModel.organization_ajaxGetOrgCollege_action(ConstantUtils.getLoginKey(),baseSub=new BaseSub<Bean_organization_ajaxGetOrgCollege_action>(){
            @Override
            public void onSuccessful(Bean_organization_ajaxGetOrgCollege_action data) {
                mView.getOrgSelCollegeSuc(data);
            }

            @Override
            public void onFailure(Throwable error) {
                error.printStackTrace();
                UiUtils.showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }
}
