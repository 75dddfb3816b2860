/*
 * Contract for fetching one course detail by id through a BaseSub.
 */
package com.dalvator.lyt.aty.livedetail;

import com.dalvator.lyt.http.BaseSub;

interface ILiveDetailModel {
    void myCourse_ajaxGetMyCourseDetail_action(String id, BaseSub baseSub);

}
