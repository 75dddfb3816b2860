/*
 * Sends the purchase-record request for one course through the shared HttpHelper service, adding
 * the stored login key and the page number as a string. The reply goes to the subscriber.
 */
package com.dalvator.lyt.fragment.mycouresedetail.BuyRecord;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

class BuyRecordModel implements IBuyRecordModel {
    @Override
    public void myCourse_ajaxGetCourseBuyRecord_action(int firstIndex,String courseId,  BaseSub subscriber) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().myCourse_ajaxGetCourseBuyRecord_action(ConstantUtils.getLoginKey(),courseId,firstIndex+""),subscriber);
    }

}
