/*
 * View contract for the first screen that adds nothing to IBaseView.
 */
package com.dalvator.lyt.aty.first;

import com.dalvator.lyt.base.IBaseView;

public interface IFirstView extends IBaseView {

}
