/*
 * Presenter tied to CourseCollectFrg through BasePresenter's type parameter; its refresh, fetch,
 * bind and stop hooks have empty bodies.
 */
package com.dalvator.lyt.fragment.self.collect;

import com.dalvator.lyt.base.BasePresenter;

public class CollectCoursePresenter extends BasePresenter<CourseCollectFrg> {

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
