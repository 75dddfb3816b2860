/*
 * Callbacks the presenter uses: getDataSuc delivers one page of purchase records, and stopRefresh
 * ends loading indicators after any reply.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseBuyRecord_action;

public interface IBuyRecordView extends IBaseView {
    void getDataSuc(Bean_myCourse_ajaxGetCourseBuyRecord_action bean_myCourse_ajaxGetCourseBuyRecord_action);

    void stopRefresh();
}
