/*
 * Sends the multipart feedback body through HttpHelper's service call and reports the outcome to
 * the given subscriber.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

import okhttp3.RequestBody;

public class FeedbackModel implements IFeedbackModel{


    @Override
    public void index_ajaxAddFeebbackInfo_action(RequestBody requestBody, BaseSub subscriber) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().index_ajaxAddFeebbackInfo_action(requestBody), subscriber);
    }
}
