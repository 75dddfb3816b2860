/*
 * Sends the watch-live and five-award requests for the live screen. Each method reads the login
 * key at call time and builds the call from HttpHelper's service with that key and the given id.
 * HttpHelper.getRequest then delivers the result to the caller's subscriber.
 */
package com.dalvator.lyt.aty.look;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

/**
 * des:观看直播模型层
 */
class LookModel implements ILookModel {
    @Override
    public void live_ajaxWatchLive_action(String liveId, BaseSub subscriber) {

        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxWatchLive_action(ConstantUtils.getLoginKey(), liveId), subscriber);
    }

    @Override
    public void myCourse_ajaxGetCourseAwardFive_action(String id, BaseSub subscriber) {

        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_ajaxGetCourseAwardFive_action(ConstantUtils.getLoginKey(), id), subscriber);
    }
}
