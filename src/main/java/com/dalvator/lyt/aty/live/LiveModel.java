/*
 * Sends the live-streaming requests for the live screen. Each method builds a service call from
 * the stored login key plus its own arguments, then hands that call and the caller's BaseSub to
 * HttpHelper.getRequest, so results come back only through the subscriber's callbacks.
 */
package com.dalvator.lyt.aty.live;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class LiveModel implements ILiveModel {
    @Override
    public void live_ajaxPlayLive_action(String liveId,BaseSub baseSub) {
        // The login key is read when the request is made, so a key changed after login is used by
        // the next request.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxPlayLive_action(ConstantUtils.getLoginKey(),liveId),baseSub);
    }

    @Override
    public void user_ajaxGetUserInfo_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetUserInfo_action(ConstantUtils.getLoginKey()),baseSub);

    }

    @Override
    public void live_ajaxEndLive_action(String liveId,BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxEndLive_action(ConstantUtils.getLoginKey(),liveId),baseSub);

    }

    @Override
    public void live_ajaxCreateLiveRoom(String title, String desc, BaseSub baseSub){
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .live_ajaxCreateLiveRoom_action(ConstantUtils.getLoginKey(),title,desc),baseSub);
    }

}
