package com.dalvator.lyt.fragment.mycouresedetail.Reward;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;

/**
 * View callback contract: the presenter hands each successfully loaded award-rank result to
 * getDataSuc.
 */
interface ICoureReferralView extends IBaseView {

    /**
     * 描述：加载打赏列表数据
     */
    void getDataSuc(Bean_live_ajaxGetAwardRank_action bean);
}
