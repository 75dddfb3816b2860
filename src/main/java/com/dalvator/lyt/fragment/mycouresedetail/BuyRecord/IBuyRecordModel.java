/*
 * Declares the purchase-record request, which takes a page index and a course id and reports
 * through the subscriber.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import com.dalvator.lyt.http.BaseSub;

interface IBuyRecordModel {
                    //期次购买记录
    void  myCourse_ajaxGetCourseBuyRecord_action(int firstIndex,String courseId, BaseSub subscriber);
}
