/*
 * Issues the two rank-screen requests through the shared HttpHelper: each builds a service call
 * from the current login key and course id, then hands it with the subscriber to getRequest, which
 * reports back through that subscriber.
 */
package com.dalvator.lyt.aty.rewardrank;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class RewardRankModel implements IRewardRankModel {
    @Override
    public void live_ajaxGetAwardRank_action(String courseId, String str, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().live_ajaxGetAwardRank_action(ConstantUtils.getLoginKey(), courseId, str), baseSub);
    }

    @Override
    public void index_ajaxGetCourseDetail_action(String courseId, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxGetCourseDetail_action(ConstantUtils.getLoginKey(), courseId), baseSub);
    }

}
