/*
 * Sends the college-detail requests (old and new form) and the organization-admin request through
 * the shared HttpHelper, which delivers each result to the given subscriber. Both detail calls
 * send ConstantUtils' login key with the college id. The admin check instead reads the key from
 * the subscriber's mLoginKey field, so the caller must set that field before calling.
 */
package com.dalvator.lyt.aty.courseCollegeDetail;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

public class CourseCollegeDetailModel implements ICourseCollegeDetailModel{
    @Override
    public void college_ajaxGetCollegeDetail_action(String collegeId,BaseSub mBaseSub){
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().college_ajaxGetCollegeDetail_action(ConstantUtils.getLoginKey(),collegeId),mBaseSub);
    }

    @Override
    public void college_ajaxGetCollegeDetailNew_action(String collegeId, BaseSub mBaseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().college_ajaxGetCollegeDetailNew_action(ConstantUtils.getLoginKey(),collegeId),mBaseSub);
    }

    @Override
    public void organization_ajaxIsOrganizationAdmin_action(BaseSub mBaseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().organization_ajaxIsOrganizationAdmin_action(mBaseSub.mLoginKey),mBaseSub);
    }
}
