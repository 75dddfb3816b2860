/*
 * Declares the callbacks the presenter uses to hand results to the question screen: live info with
 * its group id, a page of questions, and confirmation that a question was posted.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

import android.view.View;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseQuestion_action;

interface ICoureReferralView extends IBaseView {
    void getVideoInfoSuc(Bean_live_ajaxWatchLive_action bean);

    void getQuestionListSuc(Bean_myCourse_ajaxGetCourseQuestion_action bean);

    void askSuc(View view);
}
