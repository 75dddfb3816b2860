/*
 * Issues the collect requests through the shared HttpHelper service. Each method builds the call
 * with the current login key as its first argument and adds the page index or collect id where
 * needed. It then passes the call, with the caller's subscriber, to getRequest, which delivers the
 * result.
 */
package com.dalvator.lyt.aty.self.myCollect;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyCollectModel implements IMyCollectModel {
    @Override
    public void myCourse_ajaxGetColectCourse_action(String index, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_ajaxGetColectCourse_action(ConstantUtils.getLoginKey(),index),baseSub);
    }

    @Override
    public void myCourse_new_ajaxGetColectCourse_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_new_ajaxGetColectCourse_action(ConstantUtils.getLoginKey()),baseSub);
    }

    @Override
    public void cancelCollect(String collectId, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().cancelCollect(ConstantUtils.getLoginKey(),collectId),baseSub);
    }
}
