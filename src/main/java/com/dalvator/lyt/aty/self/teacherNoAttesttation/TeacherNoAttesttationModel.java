/*
 * Fetches the teacher authentication record for the logged-in user. It builds the service call
 * with the stored login key and lets HttpHelper run it, reporting the outcome to the given
 * subscriber.
 */
package com.dalvator.lyt.aty.self.teacherNoAttesttation;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class TeacherNoAttesttationModel implements ITeacherNoAttesttationModel {
    @Override
    public void user_ajaxAuthTeacher_action(BaseSub baseSub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().user_ajaxAuthTeacher_action(ConstantUtils.getLoginKey()), baseSub);
    }
}
