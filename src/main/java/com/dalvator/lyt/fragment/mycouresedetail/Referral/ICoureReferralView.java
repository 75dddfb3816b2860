/*
 * Callbacks the presenter uses to return course detail, a comment page and the play-live result to
 * CourseReferralFrg, plus refresh to reload the detail.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxPlayLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;

interface ICoureReferralView extends IBaseView {
    void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action bean);

    void refresh();

    void getCommentSuc(Bean_myCourse_ajaxGetCourseComment_action bean);

    void getStartLiveSuc(Bean_live_ajaxPlayLive_action bean);
}
