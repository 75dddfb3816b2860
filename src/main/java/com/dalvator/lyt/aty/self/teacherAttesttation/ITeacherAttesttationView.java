/*
 * Callbacks the presenter uses to store fetched verification data, and to leave the screen after a
 * successful submission.
 */
package com.dalvator.lyt.aty.self.teacherAttesttation;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;

interface ITeacherAttesttationView extends IBaseView {
    void setSucData(Bean_user_ajaxAuthTeacher_action bean_user_ajaxAuthTeacher_action);
    void jumpTo();
}
