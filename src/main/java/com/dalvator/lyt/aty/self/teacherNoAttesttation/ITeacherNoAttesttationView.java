/*
 * Callback contract the presenter uses to hand the fetched teacher record to the screen for
 * display.
 */
package com.dalvator.lyt.aty.self.teacherNoAttesttation;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;

interface ITeacherNoAttesttationView extends IBaseView {
    void getTeacherInfoSuc(Bean_user_ajaxAuthTeacher_action action);
}
