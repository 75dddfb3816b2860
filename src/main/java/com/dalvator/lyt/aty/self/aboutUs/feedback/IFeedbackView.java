/*
 * View callback for the feedback screen; the presenter calls it with the server response after a
 * successful submit.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxAddFeebbackInfo_action;

public interface IFeedbackView extends IBaseView {
    void addFeedbackSuccess(Bean_index_ajaxAddFeebbackInfo_action data);
}
