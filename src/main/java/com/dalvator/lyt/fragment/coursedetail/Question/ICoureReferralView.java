/*
 * Callbacks for the question screen: question list loaded, live-video info loaded and question
 * posted. QuestionFrg implements all three.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;

interface ICoureReferralView extends IBaseView {
    void getQuesetionSuc(Bean_live_ajaxGetCourseQuestion_action bean);
    void getVideoInfoSuc(Bean_live_ajaxWatchLive_action bean);
    void askSuc();
}
