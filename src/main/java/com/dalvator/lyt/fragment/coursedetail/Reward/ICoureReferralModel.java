/*
 * Declares the data call that fetches the reward ranking for one section and page, with the result
 * delivered through a callback.
 */
package com.dalvator.lyt.fragment.coursedetail.Reward;

import com.dalvator.lyt.http.BaseSub;

interface ICoureReferralModel {
//     - id: 节ID
//     - page: 页
    void live_ajaxGetAwardRank_action(String id, String page, BaseSub baseSub);
}
