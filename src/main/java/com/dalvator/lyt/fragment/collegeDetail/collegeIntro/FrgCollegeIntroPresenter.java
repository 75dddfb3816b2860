/*
 * Connects the college intro view to its model for the collect action only; the data-loading hooks
 * inherited from the base presenter are empty. The view is held through its interface, and the
 * model is created in the constructor.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeIntro;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_collect_action;
import com.dalvator.lyt.http.BaseSub;

public class FrgCollegeIntroPresenter extends BasePresenter<CollegeIntroFragment> {

    private IFrgCollegeIntroModel mModel;
    private IFrgCollegeIntroView mView;

    public FrgCollegeIntroPresenter(IFrgCollegeIntroView mView) {
        this.mView = mView;
        mModel = new FrgCollegeIntroModel();
    }

    /**
     * Collect request for one college; the result bean goes to getCollectCollegeSuc.
     */
    public void college_ajaxCollectCollege_action(String collegeId) {
        // The subscriber is also stored in baseSub, the base presenter's field. On success the
        // bean goes to the view; on failure the error message is shown as a toast.
        mModel.college_ajaxCollectCollege_action(collegeId, baseSub = new BaseSub<Bean_collect_action>() {
            @Override
            public void onSuccessful(Bean_collect_action mBean) {
                mView.getCollectCollegeSuc(mBean);
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }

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
