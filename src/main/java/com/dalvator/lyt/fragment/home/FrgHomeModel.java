/*
 * Issues the home screen's four network requests. Each method asks the HttpHelper singleton's
 * service for an Observable of the typed HttpResult and passes it, together with the caller's
 * BaseSub, to getRequest, which reports the outcome to that subscriber. No state is kept here, so
 * calls may come in any order and the presenter decides the sequence.
 */
package com.dalvator.lyt.fragment.home;

import com.dalvator.lyt.bean.Bean_index_ajaxGetAdImage_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCourse_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.http.HttpResult;

import rx.Observable;

class FrgHomeModel implements IFrgHomeModel {

    @Override
    public void index_ajaxGetAdImage_action(BaseSub baseSub) {
        Observable<HttpResult<Bean_index_ajaxGetAdImage_action>> ob = HttpHelper.getInstance().getmService().index_ajaxGetAdImage_action();
        HttpHelper.getInstance().getRequest(ob, baseSub);
    }

    @Override
    public void index_ajaxGetIndexCourse_action(int pageNo, String courseStructure, String loginKey, BaseSub baseSub) {
        // The page number, course structure and login key are forwarded unchanged; no paging or
        // login checks are made here.
        Observable<HttpResult<Bean_index_ajaxGetIndexCourse_action>> ob = HttpHelper.getInstance().getmService().index_ajaxGetIndexCourse_action(pageNo, courseStructure, loginKey);
        HttpHelper.getInstance().getRequest(ob, baseSub);
    }

    @Override
    public void user_ajaxGetUserInfo_action(String loginKey, BaseSub baseSub) {
        Observable<HttpResult<Bean_user_ajaxGetUserInfo_action>> ob = HttpHelper.getInstance().getmService().user_ajaxGetUserInfo_action(loginKey);
        HttpHelper.getInstance().getRequest(ob, baseSub);
    }

    @Override
    public void index_ajaxGetIndexCollege_action(int page, String loginKey, BaseSub baseSub) {
        // Same pass-through pattern, here with the page number and login key for the college list.
        Observable<HttpResult<Bean_index_ajaxGetIndexCollege_action>> ob = HttpHelper.getInstance().getmService().index_ajaxGetIndexCollege_action(page, loginKey);
        HttpHelper.getInstance().getRequest(ob, baseSub);
    }
}
