/*
 * Asks for one page of course questions and hands the result to the given subscriber.
 */
package com.dalvator.lyt.aty.myquestion;

import com.dalvator.lyt.http.BaseSub;

interface IMyQuestionModel {
    void user_ajaxGetCourseQuestion_action(int firstIndex, BaseSub baseSub);
}
