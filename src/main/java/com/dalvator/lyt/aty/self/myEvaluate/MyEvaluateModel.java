/*
 * Sends the comment-list request through the shared HttpHelper service with the stored login key
 * and the int argument as text, so page 2 is sent as "2".
 */
package com.dalvator.lyt.aty.self.myEvaluate;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyEvaluateModel implements IMyEvaluateModel {
    @Override
    public void user_ajaxGetMyComment_action(int loginKey, BaseSub t) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .user_ajaxGetMyComment_action(ConstantUtils.getLoginKey(), loginKey + ""), t);
    }
}
