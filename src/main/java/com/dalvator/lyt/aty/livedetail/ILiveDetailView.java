/*
 * Callback the detail screen implements to receive the fetched course-detail bean.
 */
package com.dalvator.lyt.aty.livedetail;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;

interface ILiveDetailView extends IBaseView {
    void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action detail_action);

}
