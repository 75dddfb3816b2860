package com.dalvator.lyt.fragment.mycouresedetail.Reward;

import com.dalvator.lyt.http.BaseSub;

/**
 * Data-source contract: requests one page of award ranks for a part and reports to the given
 * subscriber.
 */
interface ICoureReferralModel {

    void live_ajaxGetAwardRank_action(String partId, String page, BaseSub mBaseSub);
}
