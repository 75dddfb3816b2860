/*
 * Connects the college screen to the network. It creates a CombineCollegeModel and starts the
 * request with a subscriber that forwards a successful result to the view's getCombineCollegeSuc.
 * On failure the subscriber prints the error, stops the refresh spinner and shows a toast. The
 * overridden base hooks do nothing here.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetMoreCollege_action;
import com.dalvator.lyt.http.BaseSub;

public class CombineCollegePresenter extends BasePresenter<CombineCollegeAty> {

    ICombineCollegeView mView;
    ICombineCollegeModel mModel;

    public CombineCollegePresenter(ICombineCollegeView mView) {

        this.mView = mView;
        mModel = new CombineCollegeModel();
    }

    public void index_ajaxGetMoreCollege_action(String courseId){

        // The subscriber is also stored in the inherited baseSub field.
        mModel.index_ajaxGetMoreCollege_action_action(courseId, baseSub = new BaseSub<Bean_index_ajaxGetMoreCollege_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetMoreCollege_action bean) {

                mView.getCombineCollegeSuc(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();

                // Stopping the spinner leaves the screen ready for another pull after a failed
                // load.
                mView.stopRefresh();

                UiUtils.showToast("get course combining college list failed!");

            }
        });



    }



    @Override
    protected void stopRefresh() {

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

}
