/*
 * Adds nothing to IBaseView; PushAty implements it and is PushPresenter's view type.
 */
package com.dalvator.lyt.aty.push;

import com.dalvator.lyt.base.IBaseView;

interface IPushView extends IBaseView {

}
