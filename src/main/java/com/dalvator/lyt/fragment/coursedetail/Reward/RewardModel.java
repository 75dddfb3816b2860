/*
 * Sends the award ranking request for a section and page through the shared HttpHelper, adding the
 * stored login key; the outcome goes to the given BaseSub.
 */
package com.dalvator.lyt.fragment.coursedetail.Reward;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class RewardModel implements ICoureReferralModel {
    @Override
    public void live_ajaxGetAwardRank_action(String id, String page, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance().getmService().live_ajaxGetAwardRank_action(ConstantUtils.getLoginKey(), id, page),
                baseSub);
    }
}
