/*
 * Contract for starting the college-list request, with the result delivered through the given
 * subscriber.
 */
package com.dalvator.lyt.aty.courseColleg;

import com.dalvator.lyt.http.BaseSub;

public interface ICourseCollegeModel {
    void college_ajaxGetCollegeList_action(BaseSub sub);
}
