/*
 * Callbacks the course detail presenter uses to hand each request's result to its screen.
 */
package com.dalvator.lyt.aty.coursedetail;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;

/**
 * getDetailSuc is overloaded by bean type. Which version runs is fixed by the argument's declared
 * type at compile time, not by its runtime class.
 */
interface ICourseDetailView extends IBaseView {

    /**
     * 获取课程详情数据回调
     *
     * @param baseSub
     */
    void getDetailSuc(Bean_index_ajaxGetCourseDetail_action baseSub);

    /**
     * 获取在线课程下面视频播放
     *
     * @param baseSub
     */
    void getVideoInfoSuc(Bean_live_ajaxWatchLive_action baseSub);

    /**
     * 在线课程详情点击报名成功回调
     */
    void refresh();

    /**
     * 直播间视频播放回调
     *
     * @param baseSub
     */
    void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action baseSub);
}
