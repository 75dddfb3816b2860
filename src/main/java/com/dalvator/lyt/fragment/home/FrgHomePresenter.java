/*
 * Mediates between the home fragment and FrgHomeModel. getData starts a chain: the ad-banner
 * request, on success, hands the banner to the view and then requests college page 1, so the
 * header is built before the first college page is shown. Each request stores its new subscriber
 * in the inherited baseSub field, replacing the previous one. Success or failure of the list
 * requests ends the view's pull-to-refresh. User info is fetched separately and only records name
 * and card data or marks the app as logged out.
 */
package com.dalvator.lyt.fragment.home;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetAdImage_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCourse_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.http.BaseSub;

class FrgHomePresenter extends BasePresenter<HomeFragment> {
    private static final String TAG = "FrgHomePresenter";

    private IFrgHomeModel mModel;
    private IFrgHomeView mView;

    public FrgHomePresenter(IFrgHomeView iFrgHomeView) {
        this.mView = iFrgHomeView;
        // The model is created here rather than passed in, so every presenter uses a FrgHomeModel.
        mModel = new FrgHomeModel();
    }

    @Override
    protected void getData() {
        index_ajaxGetAdImage_action();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    public void index_ajaxGetIndexCollege_action(int page) {
        // The login key is read from BaseApplication at call time, so each page request carries
        // whatever key is current.
        mModel.index_ajaxGetIndexCollege_action(page, BaseApplication.LOGIN_KEY, baseSub = new BaseSub<Bean_index_ajaxGetIndexCollege_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetIndexCollege_action body) {
                stopRefresh();
                mView.setCollegeSucList(body);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                // The refresh is ended before the toast, so the refresh indicator is closed on
                // errors as well as on success.
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void index_ajaxGetIndexCourse_action(int pageNo) {
        mModel.index_ajaxGetIndexCourse_action(pageNo, BaseApplication.COURSESTRUCTURE, BaseApplication.LOGIN_KEY, baseSub = new BaseSub<Bean_index_ajaxGetIndexCourse_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetIndexCourse_action body) {
                stopRefresh();
                mView.setSucList(body);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    public void user_ajaxGetUserInfo_action(String loginKey) {
        mModel.user_ajaxGetUserInfo_action(loginKey, baseSub = new BaseSub<Bean_user_ajaxGetUserInfo_action>() {
            @Override
            public void onSuccessful(Bean_user_ajaxGetUserInfo_action info_action) {
                mView.getUserRealNameAndSubCardNo(info_action);
            }

            @Override
            public void onFailure(Throwable e) {
                // Only the not-logged-in message changes state, by marking the app as unlogged;
                // other failures are ignored, and refresh is not stopped because this request does
                // not fill the list.
                if ("尚未登陆".equals(e.getMessage())) {
                    BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
                }
            }
        });
    }

    private void index_ajaxGetAdImage_action() {
        mModel.index_ajaxGetAdImage_action(baseSub = new BaseSub<Bean_index_ajaxGetAdImage_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetAdImage_action body) {
                stopRefresh();
                mView.setSucBanner(body);
                // College page 1 is requested only after the banner succeeds; if the ad request
                // fails, this chain stops and no college page is fetched.
                index_ajaxGetIndexCollege_action(1);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
