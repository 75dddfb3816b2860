/*
 * Sends the message-detail request through the shared HttpHelper service, adding the stored login
 * key to the id, and passes the call to getRequest together with the caller's subscriber.
 */
package com.dalvator.lyt.aty.self.myMsgDetail;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyMsgDetailModel implements IMyMsgDetailModel {
    @Override
    public void user_ajaxGetSmDetail_action(String id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .user_ajaxGetSmDetail_action(ConstantUtils.getLoginKey(), id),baseSub);
    }
}
