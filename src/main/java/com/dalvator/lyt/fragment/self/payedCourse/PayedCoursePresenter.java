/*
 * Presenter tied to PayedCourseFrg through BasePresenter's type parameter; its refresh, fetch,
 * bind and stop hooks have empty bodies.
 */
package com.dalvator.lyt.fragment.self.payedCourse;

import com.dalvator.lyt.base.BasePresenter;

public class PayedCoursePresenter extends BasePresenter<PayedCourseFrg>{

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }
}
