/*
 * View contract for the handouts screen; HandOutsFrg implements it.
 */
package com.dalvator.lyt.fragment.coursedetail.HandOuts;

import com.dalvator.lyt.base.IBaseView;

interface IHandOutsView extends IBaseView {
}
