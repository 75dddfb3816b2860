/*
 * Lists the callbacks through which CourseReferralPresenter passes results to the screen, on top
 * of IBaseView. getCommentSuc and getDetailSuc each have two overloads, one per bean type, so an
 * implementer must handle both. The compiler picks the overload from the declared type of the
 * argument.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_collect_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;

interface ICoureReferralView extends IBaseView{

    void getCollectCourseSuc(Bean_collect_action mBean);

    void getCommentSuc(Bean_live_ajaxGetCourseComment_action mBean);

    void getCommentSuc(Bean_myCourse_ajaxGetCourseComment_action mBean);

    void getDetailSuc(Bean_index_ajaxGetCourseDetail_action mBean);

    void getDetailNewSuc(Bean_index_ajaxGetCourseDetailNew_action mBean);

    void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action mBean);

    void refresh();

}
