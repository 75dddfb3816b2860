/*
 * Declares the live screen's remote calls (user info, play address, room creation, ending), each
 * reporting results through a BaseSub.
 */
package com.dalvator.lyt.aty.live;

import com.dalvator.lyt.http.BaseSub;

interface ILiveModel {

    void user_ajaxGetUserInfo_action(BaseSub baseSub);
    void live_ajaxPlayLive_action(String partId,BaseSub baseSub);
    void live_ajaxCreateLiveRoom(String partId, String groupId, BaseSub baseSub);
    void live_ajaxEndLive_action(String partId,BaseSub baseSub);
}
