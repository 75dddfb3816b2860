/*
 * Callback through which the presenter passes one fetched page of questions to the screen.
 */
package com.dalvator.lyt.aty.myquestion;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCourseQuestion_action;

interface IMyQuestionView extends IBaseView{
    void getDataSuc(Bean_user_ajaxGetCourseQuestion_action bean);
}
