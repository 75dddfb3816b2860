/*
 * Defines the screen callback that receives a loaded reward ranking so the view can render it.
 */
package com.dalvator.lyt.fragment.coursedetail.Reward;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;

interface ICoureReferralView extends IBaseView {
    void getDataSuc(Bean_live_ajaxGetAwardRank_action bean);
}
