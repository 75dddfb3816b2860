/*
 * Declares four asynchronous requests. Each takes a BaseSub subscriber that receives the result
 * instead of a return value, and two of them also take a page index, firstIndex.
 */
package com.dalvator.lyt.fragment.home;

import com.dalvator.lyt.http.BaseSub;

interface IFrgHomeModel {
    /**
     * 请求列表
     */
    void index_ajaxGetIndexCourse_action(int firstIndex, String mCurrentCollegeId, String mCurrentData, BaseSub subscriber);
    /**
     * 首页轮播图
     */
    void index_ajaxGetAdImage_action(BaseSub subscriber);
    /**
     * 请求科目
     */
    void index_ajaxGetIndexCollege_action(int firstIndex,String mCurrentData, BaseSub subscriber);
    //获取用户信息
    void user_ajaxGetUserInfo_action(String loginKey, BaseSub subscriber);
}
