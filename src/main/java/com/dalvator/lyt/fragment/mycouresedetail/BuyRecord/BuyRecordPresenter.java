/*
 * Connects BuyRecordFrg to BuyRecordModel. It issues the page request, and on each reply it first
 * stops the view's refresh indicators. It then either hands the bean to the view or shows the
 * error text.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseBuyRecord_action;
import com.dalvator.lyt.http.BaseSub;

public class BuyRecordPresenter extends BasePresenter<BuyRecordFrg> {
    private IBuyRecordModel mModel;
    private IBuyRecordView mView;


    public BuyRecordPresenter(IBuyRecordView view) {
        mView = view;
        mModel = new BuyRecordModel();
    }
    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    public void myCourse_ajaxGetCourseBuyRecord_action(int firstIndex, String courseId) {
        // The subscriber is also kept in the inherited baseSub field, replacing any earlier one.
        mModel.myCourse_ajaxGetCourseBuyRecord_action(firstIndex,courseId,baseSub = new BaseSub<Bean_myCourse_ajaxGetCourseBuyRecord_action>() {
            @Override
            public void onSuccessful(Bean_myCourse_ajaxGetCourseBuyRecord_action bean_myCourse_ajaxGetCourseBuyRecord_action) {
               stopRefresh();
               mView.getDataSuc(bean_myCourse_ajaxGetCourseBuyRecord_action);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                // A failure whose message is exactly 找不到课程 ends loading without a toast; any other
                // message is shown as a toast.
                if(!"找不到课程".equals(e.getMessage())){
                    UiUtils.showToast(e.getMessage());
                }
            }
        });
    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }
 }
