/*
 * View contract for the course introduction screen, adding nothing to IBaseView.
 */
package com.dalvator.lyt.aty.coureseintro;

import com.dalvator.lyt.base.IBaseView;

public interface ICoureseIntroView extends IBaseView {
}
