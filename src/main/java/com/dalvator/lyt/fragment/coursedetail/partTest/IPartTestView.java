/*
 * The presenter uses this callback to hand a fetched part-exam list bean back to the screen that
 * shows it.
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCoursePartExamList_action;

public interface IPartTestView extends IBaseView {
    void getPartTestListSuc(Bean_college_ajaxGetCoursePartExamList_action bean);

}
