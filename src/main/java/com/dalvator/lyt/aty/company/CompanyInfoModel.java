/*
 * Starts the company index request: takes company_index_action from HttpHelper's shared service
 * and runs it through getRequest, which reports to the given subscriber.
 */
package com.dalvator.lyt.aty.company;

import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

class CompanyInfoModel implements ICompanyInfoModel {

    @Override
    public void company_index_action(BaseSub sub) {
        HttpHelper.getInstance().getRequest(HttpHelper.getInstance().getmService().company_index_action(), sub);
    }
}
