/*
 * Declares the four purchase requests that CollegePayModel sends. Course purchases carry the
 * buyer's name, phone and sex as text, and organisation purchases carry a college count and a
 * total fee. Results arrive through the subscriber.
 */
package com.dalvator.lyt.aty.collegepay;

import com.dalvator.lyt.http.BaseSub;

public interface ICollegePayModel {
    void zfb_ajaxBuyCourseCollege_action(String courseID, String parentName, String tel, String sex, BaseSub subscriber);

    void wxPay_ajaxBuyCourseCollege_action(String courseID, String parentName, String tel, String sex, BaseSub subscriber);


    void wxPay_ajaxBuyOrgCollege_action(String orgId, int collegeCount, int curOrgCollegeTotalFee, BaseSub subscriber);


    void zfbPay_ajaxBuyOrgCollege_action(String orgId, int collegeCount, int curOrgCollegeTotalFee, BaseSub subscriber);

}
