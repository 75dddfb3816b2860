/*
 * View callback contract: getInfoSuc receives the fetched certificate detail for display,
 * alongside the base view methods.
 */
package com.dalvator.lyt.aty.credentialdetail;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertDetail_action;

public interface ICredentialDetailView extends IBaseView {

    void getInfoSuc(Bean_user_ajaxGetCertDetail_action bean_credential);
}
