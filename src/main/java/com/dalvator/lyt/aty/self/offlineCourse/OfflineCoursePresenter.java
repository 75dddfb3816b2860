/*
 * Connects an offline-course screen to OfflineCourseModel. Each public method builds a BaseSub and
 * hands it to the model. On success, the subscriber passes the typed bean to the matching
 * IOfflineCourseView callback. On failure, it prints the stack trace and shows the message as a
 * toast. The inherited baseSub field is reassigned on every call, so it holds only the most recent
 * request's subscriber.
 */
package com.dalvator.lyt.aty.self.offlineCourse;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseJoin_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.http.BaseSub;

class OfflineCoursePresenter extends BasePresenter<OfflineCourseAty> {
    /**
     * Every result callback goes through this interface reference, not through the activity type
     * given to BasePresenter.
     */
    private IOfflineCourseView mView;
    private IOfflineCourseModel mModel;

    /**
     * The presenter creates its own OfflineCourseModel, so the model can only be replaced by
     * changing this constructor.
     */
    public OfflineCoursePresenter(IOfflineCourseView iBaseView) {
        this.mView = iBaseView;
        mModel = new OfflineCourseModel();
    }

    /**
     * All four BasePresenter hooks are left empty here. Nothing loads until the screen calls one
     * of the request methods below.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }

    public void myCourse_ajaxGetCourseJoin_action(String COURSEID) {
        baseSub = new BaseSub<Bean_myCourse_ajaxGetCourseJoin_action>() {

            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetCourseJoin_action data) {
                mView.getDataSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());


            }
        };
        mModel.myCourse_ajaxGetCourseJoin_action(COURSEID, baseSub);

    }

    /**
     * The id is sent to the model as offlineJoinCourseId, and the returned order bean is delivered
     * to getZfbOrder.
     */
    public void zfbPay_ajaxJoinOfflineCourse_action(String id, String realName, String tel) {
        baseSub = new BaseSub<Bean_zfbPay_ajaxJoinOfflineCourse_action>() {

            @Override
            public void onSuccessful(Bean_zfbPay_ajaxJoinOfflineCourse_action data) {
                mView.getZfbOrder(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());
            }
        };
        mModel.zfbPay_ajaxJoinOfflineCourse_action(id, realName, tel, baseSub);
    }


    /**
     * This is the same flow as the zfbPay request, but it uses the wxPay service method and
     * delivers the bean to getWxOrder.
     */
    public void wxPay_ajaxJoinOfflineCourse_action(String id, String realName, String tel) {
        baseSub = new BaseSub<Bean_wxPay_ajaxJoinOfflineCourse_action>() {

            @Override
            public void onSuccessful(Bean_wxPay_ajaxJoinOfflineCourse_action data) {
                mView.getWxOrder(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());

            }
        };
        mModel.wxPay_ajaxJoinOfflineCourse_action(id, realName, tel, baseSub);
    }


}
