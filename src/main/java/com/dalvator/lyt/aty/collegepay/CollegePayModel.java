/*
 * Sends the four college purchase requests. Each method gets the HttpHelper singleton, builds a
 * call on its service with the current login key as the first argument, and hands that call and
 * the presenter's subscriber to getRequest. The login key is read on every call, so each request
 * uses the session active at that moment. Course purchases pass the buyer's details as strings,
 * and organisation purchases pass the college count and total fee as ints.
 */
package com.dalvator.lyt.aty.collegepay;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

public class CollegePayModel implements ICollegePayModel {
    @Override
    public void zfb_ajaxBuyCourseCollege_action(String courseID, String parentName, String tel, String sex, BaseSub subscriber) {
        HttpHelper helper = HttpHelper.getInstance();
        helper.getRequest(helper.getmService().zfbPay_ajaxBuyCourseCollege_action(ConstantUtils.getLoginKey(), courseID, parentName, tel, sex), subscriber);
    }

    @Override
    public void wxPay_ajaxBuyCourseCollege_action(String courseID, String parentName, String tel, String sex, BaseSub subscriber) {
        HttpHelper helper = HttpHelper.getInstance();
        helper.getRequest(helper.getmService().wxPay_ajaxBuyCourseCollege_action(ConstantUtils.getLoginKey(), courseID, parentName, tel, sex), subscriber);
    }

    @Override
    public void wxPay_ajaxBuyOrgCollege_action(String orgId, int collegeCount, int curOrgCollegeTotalFee, BaseSub subscriber) {
        HttpHelper helper = HttpHelper.getInstance();
        helper.getRequest(helper.getmService().wxPay_ajaxBuyOrgCollege_action(ConstantUtils.getLoginKey(), orgId, collegeCount, curOrgCollegeTotalFee), subscriber);
    }


    @Override
    public void zfbPay_ajaxBuyOrgCollege_action(String orgId, int collegeCount, int curOrgCollegeTotalFee, BaseSub subscriber) {
        HttpHelper helper = HttpHelper.getInstance();
        helper.getRequest(helper.getmService().zfbPay_ajaxBuyOrgCollege_action(ConstantUtils.getLoginKey(), orgId, collegeCount, curOrgCollegeTotalFee), subscriber);
    }
}
