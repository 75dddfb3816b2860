/*
 * Presenter that asks the model for the college list and relays the outcome to its view. Both
 * success and failure end the view's refresh, and only success passes the data to getCollegeList.
 * The subscriber is also stored in the inherited baseSub field.
 */
package com.dalvator.lyt.aty.courseColleg;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeList_action;
import com.dalvator.lyt.http.BaseSub;

public class CourseCollegePresenter extends BasePresenter<CourseCollegeAty>{
    private ICourseCollegeModel mModel;

    private ICourseCollegeView mView;

    public CourseCollegePresenter(ICourseCollegeView mView){
        this.mView = mView;
        mModel = new CourseCollegeModel();
    }

    /**
     * The refresh, bind and fetch hooks are empty, so the list loads only when
     * college_ajaxGetCollegeList_action is called directly.
     */
    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    public void college_ajaxGetCollegeList_action(){
        mModel.college_ajaxGetCollegeList_action(baseSub = new BaseSub<Bean_college_ajaxGetCollegeList_action>(){

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
            }

            @Override
            public void onSuccessful(Bean_college_ajaxGetCollegeList_action data) {
                stopRefresh();
                mView.getCollegeList(data);
            }
        });
    }


}
