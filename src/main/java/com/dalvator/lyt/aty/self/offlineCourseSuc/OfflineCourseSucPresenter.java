/*
 * Loads a course's join details for OfflineCourseSucAty. The request method stores a new BaseSub
 * in the inherited baseSub field and passes it to the model. On success, the bean is forwarded to
 * the view's getDataSuc. On failure, the stack trace is printed and the message is shown as a
 * toast.
 */
package com.dalvator.lyt.aty.self.offlineCourseSuc;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseJoin_action;
import com.dalvator.lyt.http.BaseSub;

public class OfflineCourseSucPresenter extends BasePresenter<OfflineCourseSucAty> {
    private IOfflineCourseSucView mView;
    private IOfflineCourseSucModel mModel;

    public OfflineCourseSucPresenter(IOfflineCourseSucView iBaseView) {
        this.mView = iBaseView;
        mModel = new OfflineCourseSucModel();
    }

    /**
     * The BasePresenter hooks are empty, so loading starts only when the activity calls the
     * request method.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void stopRefresh() {

    }

    public void myCourse_ajaxGetCourseJoin_action(String COURSEID) {
        baseSub = new BaseSub<Bean_myCourse_ajaxGetCourseJoin_action>() {

            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetCourseJoin_action data) {
                mView.getDataSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast(e.getMessage());


            }
        };
        mModel.myCourse_ajaxGetCourseJoin_action(COURSEID, baseSub);


    }

}
