/*
 * Presenter for the reward screen. It forwards each view request to GiveRewardModel with a BaseSub
 * callback and routes success to the matching IGiveRewardView method, showing the throwable's
 * message as a toast on failure. Both pay methods turn the yuan string into whole cents before
 * sending. Each call stores its subscriber in the inherited baseSub field, replacing the previous
 * one.
 */
package com.dalvator.lyt.aty.givereward;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxCourseAward_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxCourseAward_action;
import com.dalvator.lyt.http.BaseSub;

class GiveRewardPresenter extends BasePresenter<GiveRewardAty> {
    
    private IGiveRewardModel mModel;
    private IGiveRewardView mView;
    
    public GiveRewardPresenter(IGiveRewardView iGiveRewardView) {
        mView = iGiveRewardView;
        mModel = new GiveRewardModel();
    }
    
    /**
     * These BasePresenter hooks are empty here, so the stopRefresh calls in the callbacks below do
     * nothing for this screen.
     */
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

    public void wxPay_ajaxCourseAward_action(String id,String money) {
        // The amount is converted from yuan to cents by multiplying by 100 and rounding to an int,
        // e.g. "7.5" gives 750.0, which is rounded to 750 and sent as "750".
        mModel.wxPay_ajaxCourseAward_action(id, (int) Math.round(Double.valueOf(money) * 100) + "", baseSub = new BaseSub<Bean_wxPay_ajaxCourseAward_action>() {
            @Override
            public void onSuccessful(Bean_wxPay_ajaxCourseAward_action data) {
                stopRefresh();
                mView.getWxOrder(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopRefresh();
                UiUtils.showToast(throwable.getMessage());
            }
        });
    }
    public void zfbPay_ajaxCourseAward_action(String id,String money) {
        // Same yuan-to-cents conversion as the WeChat path, e.g. "20" is sent as "2000".
        mModel.zfbPay_ajaxCourseAward_action(id, (int) Math.round(Double.valueOf(money) * 100) + "", baseSub = new BaseSub<Bean_zfbPay_ajaxCourseAward_action>() {
            // These three overrides only call super, so the stream behaves as a plain BaseSub and
            // only onSuccessful and onFailure add behaviour.
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Bean_zfbPay_ajaxCourseAward_action bean_zfbPay_ajaxCourseAward_action) {
                super.onNext(bean_zfbPay_ajaxCourseAward_action);
            }

            @Override
            public void onSuccessful(Bean_zfbPay_ajaxCourseAward_action data) {
                stopRefresh();
                mView.getZfbOrder(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopRefresh();
                UiUtils.showToast(throwable.getMessage());
            }
        });
    }

    public void index_ajaxGetCourseDetail_action(String id) {
        // Success hands the course detail to setSucData, which shows the author's name and avatar.
        mModel.index_ajaxGetCourseDetail_action(id , baseSub = new BaseSub<Bean_index_ajaxGetCourseDetail_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseDetail_action data) {
                stopRefresh();
                mView.setSucData(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopRefresh();
                UiUtils.showToast(throwable.getMessage());
            }
        });
    }
}
