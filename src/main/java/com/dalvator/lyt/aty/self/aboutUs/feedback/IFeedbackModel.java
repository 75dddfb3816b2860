/*
 * Contract for sending an already built feedback request body, with the result reported to the
 * subscriber.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

public interface  IFeedbackModel {
    /**
     * 提交反馈信息
     * @param body
     * @param subscriber
     */
    void index_ajaxAddFeebbackInfo_action(RequestBody body, BaseSub  subscriber);
}
