/*
 * Issues the college-list request: it builds the service call from the stored login key and the
 * course id, then passes that call and the subscriber to HttpHelper.getRequest.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

public class CombineCollegeModel implements ICombineCollegeModel {
    @Override
    public void index_ajaxGetMoreCollege_action_action(String courseId, BaseSub subscriber) {

        HttpHelper instance = HttpHelper.getInstance();

        instance.getRequest(instance.getmService().index_ajaxGetMoreCollege_action(ConstantUtils.getLoginKey(), courseId),subscriber);

    }
}
