/*
 * Callbacks the new-live screen provides for a successfully created live session and for showing
 * its type and structure views.
 */
package com.dalvator.lyt.aty.newlive;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxStartLive_action;

interface INewLiveView extends IBaseView {
    /**
     * 创建直播成功
     * @param bean
     */
    void setStartLiveSuc(Bean_live_ajaxStartLive_action bean);

    void showTypeView();

    void showStructureView();
}
