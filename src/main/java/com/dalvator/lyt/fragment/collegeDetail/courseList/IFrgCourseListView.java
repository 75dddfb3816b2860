/*
 * View contract for the course list that adds nothing beyond IBaseView.
 */
package com.dalvator.lyt.fragment.collegeDetail.courseList;

import com.dalvator.lyt.base.IBaseView;

public interface IFrgCourseListView extends IBaseView {
}
