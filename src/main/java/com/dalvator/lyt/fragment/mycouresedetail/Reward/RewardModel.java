/*
 * Fetches one page of award ranks through HttpHelper's shared service, sending the login key, part
 * id and page, and delivers the response to the given BaseSub.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Reward;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class RewardModel implements ICoureReferralModel {

    /**
     * 获取打赏列表
     * @param partId
     * @param page
     * @param mBaseSub
     */
    @Override
    public void live_ajaxGetAwardRank_action(String partId, String page, BaseSub mBaseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance()
                .getmService().live_ajaxGetAwardRank_action(ConstantUtils.getLoginKey(),partId,page), mBaseSub);
    }
}
