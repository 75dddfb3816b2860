/*
 * Declares the two network calls the reward-rank screen needs, each reporting back through a
 * BaseSub subscriber.
 */
package com.dalvator.lyt.aty.rewardrank;

import com.dalvator.lyt.http.BaseSub;

public interface IRewardRankModel {
    void live_ajaxGetAwardRank_action(String courseId, String str, BaseSub baseSub);

    void index_ajaxGetCourseDetail_action(String courseId, BaseSub baseSub);

}
