/*
 * Issues the teacher-intro GET request for a college id through the shared HttpHelper instance and
 * hands the response to the given subscriber.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class FrgCollegeTeacherModel implements IFrgCollegeTeacherModel {
    @Override
    public void college_ajaxGetCollegeTeacherIntro_action(String collegeId,BaseSub subscriber) {
        HttpHelper httpHelper=HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().college_ajaxGetCollegeTeacherIntro_action(collegeId),subscriber);
    }
}
