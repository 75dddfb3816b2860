/*
 * The two network calls MyMsgPresenter makes; each delivers its result to the BaseSub passed in.
 */
package com.dalvator.lyt.aty.self.myMsg;

import com.dalvator.lyt.http.BaseSub;

public interface IMyMsgModel {

	void user_ajaxGetSystemMessage_action(String page,BaseSub baseSub);

	void user_ajaxajaxDeleteAllSystemMessage_action(BaseSub baseSub);
}
