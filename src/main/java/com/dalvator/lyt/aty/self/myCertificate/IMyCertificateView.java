/*
 * View contract for the certificate screen: it receives the fetched list and stops the refresh
 * spinner.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyCertificate_action;

public interface IMyCertificateView extends IBaseView {

    /**
     * Called by the presenter with the decoded response after a successful fetch.
     */
    void getCertificateSuc(Bean_user_ajaxGetMyCertificate_action bean_user_ajaxGetMyCertificate_action);

    /**
     * Called by the presenter on success and on failure alike.
     */
    void stopRefresh();

}
