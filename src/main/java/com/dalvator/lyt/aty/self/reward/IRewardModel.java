/*
 * Declares the model call that fetches one page of score records for a subscriber.
 */
package com.dalvator.lyt.aty.self.reward;

import com.dalvator.lyt.http.BaseSub;

interface IRewardModel {
    void user_ajaxGetScoreRecord_action(String pageNum, BaseSub subscriber);
}
