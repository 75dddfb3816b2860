/*
 * Contract for requesting a college's teacher intro, with results delivered to a subscriber.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import com.dalvator.lyt.http.BaseSub;

public interface IFrgCollegeTeacherModel {


    void college_ajaxGetCollegeTeacherIntro_action(String collegeId,BaseSub subscriber);
}
