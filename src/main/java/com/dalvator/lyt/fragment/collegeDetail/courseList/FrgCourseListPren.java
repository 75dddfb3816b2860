/*
 * A presenter for the course list whose four lifecycle hooks have empty bodies. It holds no model
 * or view fields.
 */
package com.dalvator.lyt.fragment.collegeDetail.courseList;

import com.dalvator.lyt.base.BasePresenter;

public class FrgCourseListPren extends BasePresenter<CourseListFragment> {

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }
}
