/*
 * Callbacks MyMsgPresenter uses: getListSuc receives a fetched page, and refresh reloads after the
 * delete-all request succeeds.
 */
package com.dalvator.lyt.aty.self.myMsg;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSystemMessage_action;

public interface IMyMsgView extends IBaseView {

	void getListSuc(Bean_user_ajaxGetSystemMessage_action action);

	void refresh();
}
