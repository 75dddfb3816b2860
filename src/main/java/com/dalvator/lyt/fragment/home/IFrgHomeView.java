/*
 * Callbacks through which a view receives each of four result beans, matching the four requests of
 * IFrgHomeModel. It also has stopRefresh, which carries no data.
 */
package com.dalvator.lyt.fragment.home;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetAdImage_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCourse_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;

interface IFrgHomeView extends IBaseView {
    /**
     * 返回数据成功
     *
     * @param mAjaxGetIndexCourseAction 返回数据刷新列表
     */
    void setSucList(Bean_index_ajaxGetIndexCourse_action mAjaxGetIndexCourseAction);

    void setSucBanner(Bean_index_ajaxGetAdImage_action mAjaxGetIndexCourseAction);

    void setCollegeSucList(Bean_index_ajaxGetIndexCollege_action ajaxGetIndexColleAction);

    void getUserRealNameAndSubCardNo(Bean_user_ajaxGetUserInfo_action bean_user_ajaxGetUserInfo_action);

    void stopRefresh();
}
