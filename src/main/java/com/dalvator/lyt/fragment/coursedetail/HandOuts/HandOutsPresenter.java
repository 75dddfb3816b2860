/*
 * Presenter for HandOutsFrg. The constructor stores the view as IHandOutsView and creates its own
 * HandOutsModel. The fragment calls the two course-id request methods once each from initView,
 * handout first and PPT second.
 */
package com.dalvator.lyt.fragment.coursedetail.HandOuts;

import com.dalvator.lyt.base.BasePresenter;

class HandOutsPresenter extends BasePresenter<HandOutsFrg> {
    private IHandOutsView mView;
    private IHandOutsModel mModel;

    public HandOutsPresenter(IHandOutsView mView) {
        this.mView = mView;
        mModel = new HandOutsModel();
    }

    @Override
    protected void refreshData() {

    }


    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    public void myCourse_ajaxGetMyCourseHandout_action(String id) {

    }

    public void myCourse_ajaxGetMyCoursePPT_action(String id) {

    }
}
