/*
 * View contract that adds nothing beyond the members of IBaseView.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import com.dalvator.lyt.base.IBaseView;

public interface IFrgCollegeTeacherView extends IBaseView {
}
