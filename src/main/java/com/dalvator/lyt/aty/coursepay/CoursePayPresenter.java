/*
 * Mediates between the activity and CoursePayModel for the course-detail fetch and the two order
 * requests. Each public method builds a BaseSub whose success path forwards the parsed bean to the
 * matching ICoursePayView callback, and whose failure path toasts the error message. Each
 * subscriber is stored in the inherited baseSub field before the model call, so the latest request
 * replaces any earlier one. The base lifecycle hooks are left empty.
 */
package com.dalvator.lyt.aty.coursepay;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourse_action;
import com.dalvator.lyt.http.BaseSub;

class CoursePayPresenter extends BasePresenter<CoursePayAty> {

    private ICoursePayView mView;
    private ICoursePayModel mModel;
    /**
     * The view is captured as ICoursePayView, and the model is always a new CoursePayModel rather
     * than an injected one.
     */
    public CoursePayPresenter(ICoursePayView mView){
        this.mView=mView;
        this.mModel=new CoursePayModel();
    }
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


    /**
     * Both outcomes call stopRefresh first; it does nothing here, but it keeps the pattern of the
     * base presenter hooks.
     */
    public void index_ajaxGetCourseDetail_action(String id){
        BaseSub<Bean_index_ajaxGetCourseDetail_action> baseSub=new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetail_action bean) {
                stopRefresh();
                mView.getDetailSuc(bean);
            }

            @Override
            public void onFailure(Throwable error) {
                stopRefresh();
                UiUtils.showToast(error.getMessage());
            }
        };
        this.baseSub=baseSub;
        mModel.index_ajaxGetCourseDetail_action(id,baseSub);
    }
    /**
     * Sex arrives as a long and is converted to its decimal string before reaching the model, for
     * example 2 becomes "2".
     */
    public void wxPay_ajaxBuyCourse_action(String cid,String realName,String tel,long sex){
        BaseSub<Bean_wxPay_ajaxBuyCourse_action> baseSub=new BaseSub<Bean_wxPay_ajaxBuyCourse_action>() {
            @Override
            public void onSuccessful(Bean_wxPay_ajaxBuyCourse_action data) {
                UiUtils.showToast("获取微信订单成功，即将跳转支付界面");
                mView.getWxOrder(data);
            }

            @Override
            public void onFailure(Throwable error) {
                UiUtils.showToast(error.getMessage());
            }
        };
        this.baseSub=baseSub;
        mModel.wxPay_ajaxBuyCourse_action(cid,realName,tel,sex+"",baseSub);
    }


    /**
     * Follows the same flow as the WeChat request but ends in getZfbOrder; the success toast
     * appears before the activity launches Alipay.
     */
    public void zfbPay_ajaxBuyCourse_action(String cid,String realName,String tel,long sex){
        BaseSub<Bean_zfbPay_ajaxBuyCourse_action> baseSub=new BaseSub<Bean_zfbPay_ajaxBuyCourse_action>() {
            @Override
            public void onSuccessful(Bean_zfbPay_ajaxBuyCourse_action data) {
                UiUtils.showToast("获取支付宝订单成功，即将跳转支付界面");
                mView.getZfbOrder(data);
            }

            @Override
            public void onFailure(Throwable error) {
                UiUtils.showToast(error.getMessage());
            }
        };
        this.baseSub=baseSub;
                mModel.zfbPay_ajaxBuyCourse_action(cid,realName,tel,sex+"",baseSub);
    }
}
