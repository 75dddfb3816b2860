/*
 * Contract for fetching one message's details by id into a BaseSub callback.
 */
package com.dalvator.lyt.aty.self.myMsgDetail;

import com.dalvator.lyt.http.BaseSub;

public interface IMyMsgDetailModel {
    void user_ajaxGetSmDetail_action(String id, BaseSub baseSub);
}
