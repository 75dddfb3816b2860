/*
 * Fetches the college list: builds the service call with the global login key and passes it, with
 * the caller's subscriber, to the shared HttpHelper.
 */
package com.dalvator.lyt.aty.courseColleg;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

public class CourseCollegeModel implements ICourseCollegeModel{

    @Override
    public void college_ajaxGetCollegeList_action(BaseSub mBaseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        instance.getRequest(instance.getmService().college_ajaxGetCollegeList_action(BaseApplication.LOGIN_KEY),mBaseSub);
    }
}
