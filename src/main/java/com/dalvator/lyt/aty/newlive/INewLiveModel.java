package com.dalvator.lyt.aty.newlive;

import com.dalvator.lyt.http.BaseSub;

import okhttp3.RequestBody;

/**
 * Requests behind the new-live screen. Each result arrives through the given BaseSub.
 */
interface INewLiveModel {

    /**
     * 拿到课程类型
     * @param sub
     */
    void index_ajaxGetCourseType_action(BaseSub sub);

    /**
     * 通过课程id拿到课程结构
     * @param courseId
     * @param sub
     */
    void index_ajaxGetCourseStructure_action(String courseId,BaseSub sub);

    /**
     * 创建直播
     * @param subBody
     * @param sub
     */
    void live_ajaxStartLive_action(RequestBody subBody, BaseSub sub);
}
