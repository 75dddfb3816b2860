/*
 * Callback through which the question-detail screen receives the loaded question detail from its
 * presenter.
 */
package com.dalvator.lyt.aty.myquestiondetail;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetQuestionDetail_action;

public interface IMyQuestionDetailView extends IBaseView {
    void getDataSuc(Bean_user_ajaxGetQuestionDetail_action bean);
}
