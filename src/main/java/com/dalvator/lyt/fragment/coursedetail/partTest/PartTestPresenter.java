/*
 * Links PartTestFrg to PartTestModel. Each fetch builds a new subscriber that forwards a
 * successful bean to the view through getPartTestListSuc. The lifecycle hooks inherited from
 * BasePresenter have empty bodies.
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCoursePartExamList_action;
import com.dalvator.lyt.http.BaseSub;

public class PartTestPresenter extends BasePresenter<PartTestFrg> {
    private IPartTestView mView;
    private IPartTestModel mModel;

    /**
     * The view is kept through its interface and each presenter gets its own PartTestModel.
     */
    public PartTestPresenter(IPartTestView iPartTestView) {
        this.mView=iPartTestView;
        this.mModel=new PartTestModel();
    }

    public void college_ajaxGetCoursePartExamList_action(String couId,String collegeId){
        mModel.college_ajaxGetCoursePartExamList_action(couId,collegeId,new BaseSub<Bean_college_ajaxGetCoursePartExamList_action>(){

            @Override
            public void onSuccessful(Bean_college_ajaxGetCoursePartExamList_action bean) {
                mView.getPartTestListSuc(bean);
            }

            // The failure callback does nothing, so after an error the screen keeps its previous
            // list.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void stopRefresh() {

    }
}
