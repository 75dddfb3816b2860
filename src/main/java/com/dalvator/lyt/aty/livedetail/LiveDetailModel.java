/*
 * Fetches one course detail by sending the stored login key and the given id through HttpHelper;
 * the results go to the caller's BaseSub.
 */
package com.dalvator.lyt.aty.livedetail;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class LiveDetailModel implements ILiveDetailModel {
    @Override
    public void myCourse_ajaxGetMyCourseDetail_action(String id, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
                .myCourse_ajaxGetMyCourseDetail_action(ConstantUtils.getLoginKey(), id), baseSub);
    }
}
