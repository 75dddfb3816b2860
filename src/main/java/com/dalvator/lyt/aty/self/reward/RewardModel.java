/*
 * Requests one page of score records by passing the stored login key and the page number to the
 * HTTP service, with the given subscriber receiving the result.
 */
package com.dalvator.lyt.aty.self.reward;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class RewardModel implements IRewardModel {
    @Override
    public void user_ajaxGetScoreRecord_action(String pageNum,BaseSub subscriber) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetScoreRecord_action(ConstantUtils.getLoginKey(),pageNum),subscriber);
    }
}
