/*
 * Presenter for the reputation screen that holds a view and a fresh model, with every
 * BasePresenter hook left empty. TeacherReputationAty's createPresenter does not construct it.
 */
package com.dalvator.lyt.aty.self.teacherReputation;

import com.dalvator.lyt.base.BasePresenter;

class TeacherReputationPresenter extends BasePresenter<TeacherReputationAty> {

    private ITeacherReputationView mView;
    private ITeacherReputationModel mModel;

    public TeacherReputationPresenter(ITeacherReputationView iTeacherReputationView) {
        mView=iTeacherReputationView;
        mModel=new TeacherReputationModel();
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void stopRefresh() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
    }
}
