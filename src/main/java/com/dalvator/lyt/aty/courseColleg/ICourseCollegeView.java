/*
 * Callbacks the presenter uses to hand over the fetched college list and to end the refresh state.
 */
package com.dalvator.lyt.aty.courseColleg;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeList_action;

public interface ICourseCollegeView extends IBaseView {
    void getCollegeList(Bean_college_ajaxGetCollegeList_action bean);
    void stopRefresh();
}
