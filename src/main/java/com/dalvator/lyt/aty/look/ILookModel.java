/*
 * Declares two requests, each taking a string and reporting its result through a BaseSub callback.
 */
package com.dalvator.lyt.aty.look;

import com.dalvator.lyt.http.BaseSub;

interface ILookModel {
    void live_ajaxWatchLive_action(String account_user_login, final BaseSub observableCallBack);

    void myCourse_ajaxGetCourseAwardFive_action(String courseId, BaseSub observableCallBack);

}
