/*
 * Declares the request that fetches a course's part-exam list and reports the outcome to the
 * passed subscriber.
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import com.dalvator.lyt.http.BaseSub;

public interface IPartTestModel {
    void college_ajaxGetCoursePartExamList_action(String courseId, String collegeId, BaseSub baseSub);
}
