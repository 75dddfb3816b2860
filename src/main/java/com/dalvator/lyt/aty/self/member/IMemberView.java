/*
 * View contract for the member screen; it adds nothing to IBaseView.
 */
package com.dalvator.lyt.aty.self.member;

import com.dalvator.lyt.base.IBaseView;

public interface IMemberView extends IBaseView {

}
