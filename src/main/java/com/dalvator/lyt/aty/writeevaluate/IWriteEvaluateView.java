/*
 * Callbacks a presenter uses to hand results back to a review screen: course detail loaded,
 * comment posted, and a page of course or college comments loaded; IBaseView supplies the shared
 * screen contract.
 */
package com.dalvator.lyt.aty.writeevaluate;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeComment_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;

interface IWriteEvaluateView extends IBaseView {

    void getDetailSuc(Bean_index_ajaxGetCourseDetail_action detail);

    void writeSuc();

    void getCommentSuc(Bean_live_ajaxGetCourseComment_action comment);

    void getCollegeCommentSuc(Bean_college_ajaxGetCollegeComment_action comment);
}
