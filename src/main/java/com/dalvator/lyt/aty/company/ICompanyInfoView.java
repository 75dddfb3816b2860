/*
 * View contract for the company screen; it adds nothing to IBaseView.
 */
package com.dalvator.lyt.aty.company;

import com.dalvator.lyt.base.IBaseView;

interface ICompanyInfoView extends IBaseView {

}
