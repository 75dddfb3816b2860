/*
 * Declares the course query request, with eight string parameters, and reports the result to the
 * passed subscriber.
 */
package com.dalvator.lyt.fragment.find;

import com.dalvator.lyt.http.BaseSub;

interface IFrg2Model {
    void index_ajaxQueryCourse_action(String sort, String pageNum, String pageSize, String subjectId, String gradeId, String courseStructure, String video, String loginKey, BaseSub baseSub);
}
