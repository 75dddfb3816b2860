/*
 * Contract for fetching the teacher authentication record into a subscriber.
 */
package com.dalvator.lyt.aty.self.teacherNoAttesttation;

import com.dalvator.lyt.http.BaseSub;

interface ITeacherNoAttesttationModel {
    void user_ajaxAuthTeacher_action(BaseSub baseSub);
}
