/*
 * Requests one page of course questions using the stored login key and the page number as a
 * string, and delivers the result to baseSub.
 */
package com.dalvator.lyt.aty.myquestion;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class MyQuestionModel implements IMyQuestionModel {
    @Override
    public void user_ajaxGetCourseQuestion_action(int firstIndex, BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxGetCourseQuestion_action(ConstantUtils.getLoginKey(),""+firstIndex), baseSub);
    }
}
