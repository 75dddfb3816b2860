/*
 * Runs a course query through Frg2Model and reports the result to an IFrg2View. On success it
 * calls stopRefresh and then passes the bean to setSucData. On failure it prints the stack trace,
 * calls stopRefresh and shows the error message as a toast.
 */
package com.dalvator.lyt.fragment.find;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCourse_action;
import com.dalvator.lyt.http.BaseSub;

class Frg2Pren extends BasePresenter<FindFragment> {
    private IFrg2View mView;
    private IFrg2Model mModel;

    public Frg2Pren(IFrg2View mView) {
        this.mView = mView;
        mModel = new Frg2Model();
    }

    public void index_ajaxQueryCourse_action(String sortType, String pageNo, String pageSize, String subjectId, String gradeId, String courseStructure, String courseMode) {
        // The values are passed by position into the model's slots.
        // BaseApplication.COURSESTRUCTURE and BaseApplication.LOGIN_KEY fill the sixth and eighth
        // slots, and the new subscriber is also stored in the inherited baseSub field.
        mModel.index_ajaxQueryCourse_action(sortType,pageNo,pageSize,subjectId,gradeId, BaseApplication.COURSESTRUCTURE,courseMode, BaseApplication.LOGIN_KEY,baseSub = new BaseSub<Bean_index_ajaxQueryCourse_action>(){

            @Override
            public void onSuccessful(Bean_index_ajaxQueryCourse_action bean) {
                Frg2Pren.this.stopRefresh();
                mView.setSucData(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                Frg2Pren.this.stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {

    }
}
