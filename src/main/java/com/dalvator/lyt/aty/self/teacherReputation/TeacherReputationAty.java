/*
 * Teacher reputation screen that inflates its layout and leaves every other base-class hook empty,
 * with no top bar setup and no data loading. createPresenter returns null, so this screen gives
 * the base class no presenter.
 */
package com.dalvator.lyt.aty.self.teacherReputation;

import android.view.View;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class TeacherReputationAty extends BaseCompatAty<TeacherReputationAty,TeacherReputationPresenter> implements ITeacherReputationView {

    private View mView;

    @Override
    protected void initTopBar(CompatTopBar topbar) {
    }

    @Override
    protected TeacherReputationPresenter createPresenter() {

        return null;
    }

    @Override
    protected View setView(AutoLinearLayout parentView) {
        // Inflates aty_teacher_reputation and keeps it in mView as the screen's content.
        mView = UiUtils.inflate(this, R.layout.aty_teacher_reputation);
        return mView;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }



}
