/*
 * Presenter for the About Us screen. All four hooks are empty, and AboutUsAty returns null instead
 * of creating it.
 */
package com.dalvator.lyt.aty.self.aboutUs;

import com.dalvator.lyt.base.BasePresenter;

public class AboutUsPresenter extends BasePresenter<AboutUsAty> {

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {

    }
}
