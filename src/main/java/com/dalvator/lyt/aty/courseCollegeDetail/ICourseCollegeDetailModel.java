package com.dalvator.lyt.aty.courseCollegeDetail;

import com.dalvator.lyt.http.BaseSub;

/**
 * Requests for the college detail screen. Each result is delivered through the BaseSub passed in,
 * not returned.
 */
public interface ICourseCollegeDetailModel {
    /**
     * 获取课程详情
     *
     * @param collegeId
     * @param sub
     */
    void college_ajaxGetCollegeDetail_action(String collegeId, BaseSub sub);

    /**
     * 获取课程详情
     * **NEW**
     * @param collegeId
     * @param sub
     */
    void college_ajaxGetCollegeDetailNew_action(String collegeId, BaseSub sub);

    /**
     * 判断权限
     *
     * @param sub
     */
    void organization_ajaxIsOrganizationAdmin_action(BaseSub sub);
}
