/*
 * Runs the course query through the HttpHelper singleton. Its eight string arguments go to the
 * service's index_ajaxQueryCourse_action in the same order, and the given subscriber gets the
 * response.
 */
package com.dalvator.lyt.fragment.find;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

class Frg2Model implements IFrg2Model {
    @Override
    public void index_ajaxQueryCourse_action(String sortType, String keyword, String courseType, String pageSize, String pageNo, String gradeId, String subjectId, String loginKey, BaseSub baseSub) {
        HttpHelper instance = HttpHelper.getInstance();
        // The arguments are forwarded by position, so the caller's order decides which value lands
        // in which query field.
        instance.getRequest(instance.getmService().index_ajaxQueryCourse_action(sortType, keyword, courseType, pageSize, pageNo, gradeId, subjectId, loginKey), baseSub);
    }
}
