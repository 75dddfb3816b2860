/*
 * Turns each verification request into a call on the shared HttpHelper service and runs it with
 * the caller's subscriber. The submit call sends a prepared multipart body, and the other call
 * sends only the current login key.
 */
package com.dalvator.lyt.aty.self.teacherAttesttation;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

import okhttp3.RequestBody;

class TeacherAttesttationModel implements ITeacherAttesttationModel {
    @Override
    public void user_ajaxTeacherAuth_action(RequestBody joinImg, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxTeacherAuth_action(joinImg), sub);
    }

    @Override
    public void user_ajaxAuthTeacher_action(BaseSub sub) {
        // The login key is read when the call is made, so the request uses whichever key is
        // current at that moment.
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxAuthTeacher_action(ConstantUtils.getLoginKey()), sub);
    }
}
