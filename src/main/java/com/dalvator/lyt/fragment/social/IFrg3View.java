/*
 * View contract for the social fragment, adding nothing to IBaseView.
 */
package com.dalvator.lyt.fragment.social;

import com.dalvator.lyt.base.IBaseView;

interface IFrg3View extends IBaseView {
}
