/*
 * Contract for fetching a course's colleges; results arrive through the given subscriber.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

import com.dalvator.lyt.http.BaseSub;

public interface ICombineCollegeModel {
    void index_ajaxGetMoreCollege_action_action(String courseId, BaseSub subscriber);
}
