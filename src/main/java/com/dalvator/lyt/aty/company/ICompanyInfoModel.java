/*
 * Model contract for the company screen: start the index request and report to sub.
 */
package com.dalvator.lyt.aty.company;

import com.dalvator.lyt.http.BaseSub;

interface ICompanyInfoModel {

    void company_index_action(BaseSub sub);
}
