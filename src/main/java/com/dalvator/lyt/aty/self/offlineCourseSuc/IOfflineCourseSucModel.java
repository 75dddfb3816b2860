/*
 * Contract for fetching a course's join details, reported through a BaseSub.
 */
package com.dalvator.lyt.aty.self.offlineCourseSuc;

import com.dalvator.lyt.http.BaseSub;

interface IOfflineCourseSucModel {
    void myCourse_ajaxGetCourseJoin_action(String COURSEID, BaseSub baseSub);


}
