/*
 * Presenter for OrganizationUserAty that stores its view and creates an empty model; all four
 * lifecycle hooks are empty.
 */
package com.dalvator.lyt.aty.self.orgUser;

import com.dalvator.lyt.base.BasePresenter;

public class OrganizationUserPresenter extends BasePresenter<OrganizationUserAty>{
    private IOrganizationUserView mView;
    private IOrganizationUserModel mModel;

    /**
     * Receives the activity through its view interface.
     */
    public OrganizationUserPresenter(IOrganizationUserView mView) {
        this.mView = mView;
        mModel = new OrganizationUserModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }

}
