/*
 * Declares the two server calls: one submits the verification form, the other sends the login key.
 */
package com.dalvator.lyt.aty.self.teacherAttesttation;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

interface ITeacherAttesttationModel {

    void user_ajaxTeacherAuth_action( RequestBody joinImg, BaseSub sub);

    void user_ajaxAuthTeacher_action( BaseSub sub);
}
