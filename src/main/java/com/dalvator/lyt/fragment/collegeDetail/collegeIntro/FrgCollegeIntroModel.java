/*
 * Sends the collect-or-uncollect request for one college through the shared HTTP helper, using the
 * stored login key, and delivers the response to the given subscriber.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeIntro;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.utils.ConstantUtils;

public class FrgCollegeIntroModel implements IFrgCollegeIntroModel {

    @Override
    public void college_ajaxCollectCollege_action(String collegeId, BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().
                college_ajaxCollectCollege_action(ConstantUtils.getLoginKey(), collegeId), sub);
    }
}
