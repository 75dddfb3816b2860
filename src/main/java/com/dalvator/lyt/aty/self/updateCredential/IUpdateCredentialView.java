/*
 * Screen contract: the presenter calls jumpTo after the certificate upload succeeds.
 */
package com.dalvator.lyt.aty.self.updateCredential;

import com.dalvator.lyt.base.IBaseView;

public interface IUpdateCredentialView extends IBaseView {

    void jumpTo();

}
