/*
 * Callbacks the presenter uses to hand the rank page and the course detail back to the screen, and
 * to end its refresh indicators.
 */
package com.dalvator.lyt.aty.rewardrank;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;

public interface IRewardRankView extends IBaseView {
    void stopRefresh();
    void getRankSuc(Bean_live_ajaxGetAwardRank_action rank_action);
    void getDetailSuc(Bean_index_ajaxGetCourseDetail_action detail_action);
}
