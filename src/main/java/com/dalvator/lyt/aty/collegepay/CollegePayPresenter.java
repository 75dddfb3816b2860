/*
 * Turns checkout actions from CollegePayAty into model requests and routes each decoded order bean
 * back to the view. Each request method creates a typed BaseSub, stores it in the inherited
 * baseSub field, and passes it to the matching model call. onSuccessful then calls the view method
 * for that order kind. Its refresh and data hooks have empty bodies.
 */
package com.dalvator.lyt.aty.collegepay;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyOrgCollege;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyOrgCollege_action;
import com.dalvator.lyt.http.BaseSub;

public class CollegePayPresenter extends BasePresenter<CollegePayAty> {
    private ICollegePayModel mModel;
    private ICollegePayView mView;

    public CollegePayPresenter(ICollegePayView mView) {
        this.mView = mView;
        this.mModel = new CollegePayModel();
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

    /**
     * Sex arrives as a long and is sent as text, so 1 becomes "1". Course orders show a toast
     * before the view starts payment.
     */
    public void zfbPay_ajaxBuyCourseCollege_action(String courseID, String parentName, String tel, long sex) {
        mModel.zfb_ajaxBuyCourseCollege_action(courseID, parentName, tel, sex + "", baseSub = new BaseSub<Bean_zfbPay_ajaxBuyCourseCollege_action>() {
            @Override
            public void onSuccessful(Bean_zfbPay_ajaxBuyCourseCollege_action bean) {
                UiUtils.showToast("获取支付宝订单成功，即将跳转支付界面");
                mView.getCollegeZfbOrder(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    public void wxPay_ajaxBuyCourseCollege_action(String courseID, String parentName, String tel, long sex) {
        mModel.wxPay_ajaxBuyCourseCollege_action(courseID, parentName, tel, sex + "", baseSub = new BaseSub<Bean_wxPay_ajaxBuyCourseCollege_action>() {
            @Override
            public void onSuccessful(Bean_wxPay_ajaxBuyCourseCollege_action bean) {
                UiUtils.showToast("获取微信订单成功，即将跳转支付界面");
                mView.getCollegeWxOrder(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Organisation orders go to the view without a toast. Each call replaces the subscriber held
     * in baseSub.
     */
    public void wxPay_ajaxBuyOrgCollege_action(String orgId, int collegeCount, int curOrgCollegeTotalFee) {
        mModel.wxPay_ajaxBuyOrgCollege_action(orgId, collegeCount, curOrgCollegeTotalFee, baseSub = new BaseSub<Bean_wxPay_ajaxBuyOrgCollege>() {
            @Override
            public void onSuccessful(Bean_wxPay_ajaxBuyOrgCollege bean) {
                mView.getOrdCollegeWxOrder(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Mirrors the WeChat organisation request, but the success bean goes to the Alipay callback
     * instead.
     */
    public void zfbPay_ajaxBuyOrgCollege_action(String orgId, int collegeCount, int curOrgCollegeTotalFee) {
        mModel.zfbPay_ajaxBuyOrgCollege_action(orgId, collegeCount, curOrgCollegeTotalFee, baseSub = new BaseSub<Bean_zfbPay_ajaxBuyOrgCollege_action>() {
            @Override
            public void onSuccessful(Bean_zfbPay_ajaxBuyOrgCollege_action bean) {
                mView.getOrgCollegeZfbOrder(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
