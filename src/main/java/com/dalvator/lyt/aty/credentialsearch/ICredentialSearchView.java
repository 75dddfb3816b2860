/*
 * View contract the search presenter calls: searchSuc receives a page of results and stopRefresh
 * ends the refresh indicator.
 */
package com.dalvator.lyt.aty.credentialsearch;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertificate_action;

interface ICredentialSearchView extends IBaseView {
    void searchSuc(Bean_user_ajaxGetCertificate_action bean_user_ajaxGetCertificate_action);

    void stopRefresh();

}
