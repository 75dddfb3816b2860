/*
 * Callback a view implements to receive the fetched course-join bean from its presenter.
 */
package com.dalvator.lyt.aty.self.offlineCourseSuc;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseJoin_action;

public interface IOfflineCourseSucView extends IBaseView {
    void getDataSuc(Bean_myCourse_ajaxGetCourseJoin_action data);


}
