/*
 * Sends each live-course request through HttpHelper's shared service, pairing the service call
 * with the caller's BaseSub subscriber, which receives the result.
 */
package com.dalvator.lyt.aty.newlive;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

class NewLiveModel implements INewLiveModel {
    @Override
    public void index_ajaxGetCourseType_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseType_action(),baseSub);
    }

    @Override
    public void live_ajaxStartLive_action(RequestBody requestBody, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxStartLive_action(requestBody),baseSub);
    }

    @Override
    public void index_ajaxGetCourseStructure_action(String loginKey,BaseSub baseSub) {
        // Passes the BaseApplication.COURSESTRUCTURE constant alongside the caller's login key to
        // the structure endpoint.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseStructure_action(loginKey,BaseApplication.COURSESTRUCTURE),baseSub);
    }
}
