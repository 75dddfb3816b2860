/*
 * Model contract for fetching one page of certificate search results, delivered to a subscriber.
 */
package com.dalvator.lyt.aty.credentialsearch;

import com.dalvator.lyt.http.BaseSub;

interface ICredentialSearchModel {
    void user_ajaxGetCertificate_action(String firstIndex, String searchContent, BaseSub baseSub);
}
