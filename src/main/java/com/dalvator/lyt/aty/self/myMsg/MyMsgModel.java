/*
 * Wraps the two message requests. Each gets the shared service from HttpHelper, adds the stored
 * login key, and passes the call and the caller's BaseSub to getRequest.
 */
package com.dalvator.lyt.aty.self.myMsg;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyMsgModel implements IMyMsgModel {

	@Override
	public void user_ajaxGetSystemMessage_action(String index,BaseSub baseSub){
		HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
				.user_ajaxGetSystemMessage_action(ConstantUtils.getLoginKey(),index),baseSub);
	}

	@Override
	public void user_ajaxajaxDeleteAllSystemMessage_action(BaseSub baseSub){
		HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService()
				.user_ajaxajaxDeleteAllSystemMessage_action(ConstantUtils.getLoginKey()),baseSub);
	}
}
