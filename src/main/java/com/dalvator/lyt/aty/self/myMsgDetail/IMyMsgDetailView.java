/*
 * Callback through which the message-detail presenter hands a loaded detail bean back to the
 * screen.
 */
package com.dalvator.lyt.aty.self.myMsgDetail;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSmDetail_action;

public interface IMyMsgDetailView extends IBaseView {
    void getDetailSuc(Bean_user_ajaxGetSmDetail_action bean);
}
