/*
 * Callback contract for a college payment screen, extending IBaseView: each method receives one
 * order bean, covering the wxPay and zfbPay orders for a course college and for an org college.
 */
package com.dalvator.lyt.aty.collegepay;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyOrgCollege;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyOrgCollege_action;

public interface ICollegePayView extends IBaseView {
    void getCollegeWxOrder(Bean_wxPay_ajaxBuyCourseCollege_action bean);

    void getOrgCollegeZfbOrder(Bean_zfbPay_ajaxBuyOrgCollege_action bean);

    void getOrdCollegeWxOrder(Bean_wxPay_ajaxBuyOrgCollege bean);

    void getCollegeZfbOrder(Bean_zfbPay_ajaxBuyCourseCollege_action bean);
}
