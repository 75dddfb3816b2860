/*
 * Lists the callbacks the course detail presenter uses to hand results back to the screen, one per
 * request outcome, along with refresh, live-ready and information-completion signals. Beyond
 * those, it inherits IBaseView.
 */
package com.dalvator.lyt.aty.cousedetail1;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_index_ajaxAddCourseRecordHistory_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxAddStudyRecord_action;

public interface ICourseDetailView extends IBaseView {

    /**
     * Two overloads with the same name; the bean type decides which one the presenter reaches.
     */
    void getDetailSuc(Bean_index_ajaxGetCourseDetail_action bean);
    void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action bean);

    void getVideoInfoSuc(Bean_live_ajaxWatchLive_action bean);

    /**
     * Called after a join request succeeds so the screen can reload its data.
     */
    void refresh();

    void getAddRecordHistorySuc(Bean_index_ajaxAddCourseRecordHistory_action bean);

    void liveReady();

    void getAddStudyRecordSuc(Bean_organization_ajaxAddStudyRecord_action bean);

    void getUpdateStudyRecordSuc(Bean_common_status_info bean);

    void getDetailNewSuc(Bean_index_ajaxGetCourseDetailNew_action bean_index_ajaxGetCourseDetail_action);

    /**
     * Called when a watch-live failure message says the user's information must be bound or
     * completed.
     */
    void onShowPerfectInformationAty();
}
