/*
 * Requests a question's detail with the current login key and the given id, handing sub to
 * HttpHelper's getRequest for the result.
 */
package com.dalvator.lyt.aty.myquestiondetail;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyQuestionDetailModel implements IMyQuestionDetailModel {
    @Override
    public void user_ajaxGetQuestionDetail_action(String id,BaseSub sub) {
        HttpHelper.getInstance().getRequest(
                HttpHelper.getInstance().getmService().user_ajaxGetQuestionDetail_action(ConstantUtils.getLoginKey(),id), sub);
    }
}
