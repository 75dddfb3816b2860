/*
 * Sends the part-exam list request through the HttpHelper singleton's service. The stored login
 * key goes ahead of courseId and collegeId, and the given subscriber receives the response.
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

public class PartTestModel implements IPartTestModel{
    @Override
    public void college_ajaxGetCoursePartExamList_action(String courseId, String collegeId, BaseSub baseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        // The login key is read at call time, so each request uses the key stored at that moment.
        instance.getRequest(instance.getmService().college_ajaxGetCoursePartExamList_action(ConstantUtils.getLoginKey(), courseId,collegeId),baseSub);

    }

}
