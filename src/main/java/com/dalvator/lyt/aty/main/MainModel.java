/*
 * Sends the version-check request from HttpHelper's service, with no login key, to the given
 * subscriber.
 */
package com.dalvator.lyt.aty.main;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

class MainModel implements IMainModel {
    @Override
    public void index_ajaxAndroidEdition_action(BaseSub subscriber) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().index_ajaxAndroidEdition_action(),subscriber);
    }


}
