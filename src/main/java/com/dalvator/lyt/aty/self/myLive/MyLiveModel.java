/*
 * Sends the myCourse_ajaxGetMyCourse_action request through the shared HttpHelper service, adding
 * the stored login key to the caller's key, page and page size, and delivers the result to the
 * given BaseSub.
 */
package com.dalvator.lyt.aty.self.myLive;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyLiveModel implements IMyLiveModel{

	public void myCourse_ajaxGetMyCourse_action(String key,String page,String pageSize,
                                                BaseSub baseSub){
		HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_ajaxGetMyCourse_action
		(ConstantUtils.getLoginKey(),key,page,pageSize),baseSub);
	}
}
