/*
 * Callback the presenter uses to hand a fetched comment page to the screen, which MyEvaluateAty
 * implements.
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyComment_action;

interface IMyEvaluateView extends IBaseView {
    void getDataSuc(Bean_user_ajaxGetMyComment_action bean);
}
