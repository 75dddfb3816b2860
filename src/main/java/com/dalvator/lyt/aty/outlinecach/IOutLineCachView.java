/*
 * Adds no methods to IBaseView; OutLineCachAty implements it for OutLineCachPresenter.
 */
package com.dalvator.lyt.aty.outlinecach;

import com.dalvator.lyt.base.IBaseView;

public interface IOutLineCachView extends IBaseView {


}
