/*
 * Model contract for fetching the user's certificate list through a subscriber.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import com.dalvator.lyt.http.BaseSub;

public interface IMyCertificateModel {
    void user_ajaxGetMyCertificate_action(BaseSub sub);
}
