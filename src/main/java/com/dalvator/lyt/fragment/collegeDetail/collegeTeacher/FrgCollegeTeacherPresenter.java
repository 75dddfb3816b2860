/*
 * A presenter that keeps the view it was given and creates its own model. Its four lifecycle hooks
 * have empty bodies.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import com.dalvator.lyt.base.BasePresenter;

public class FrgCollegeTeacherPresenter extends BasePresenter<CollegeTeacherFragment> {

    private IFrgCollegeTeacherModel mModel;
    private IFrgCollegeTeacherView mView;

    /**
     * Each presenter builds a separate model instance rather than sharing one.
     */
    public FrgCollegeTeacherPresenter(IFrgCollegeTeacherView mView) {
        this.mView=mView;
        mModel=new FrgCollegeTeacherModel();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }
}
