/*
 * Callbacks the presenter uses to hand the screen a loaded page of score records and to close its
 * refresh and load-more indicators.
 */
package com.dalvator.lyt.aty.self.reward;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetScoreRecord_action;

public interface IRewardView extends IBaseView{

    void getDataSuc(Bean_user_ajaxGetScoreRecord_action bean_user_ajaxGetScoreRecord_action);

    void stopRefresh();
}
