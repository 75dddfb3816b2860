/*
 * Adds nothing to IBaseView, so the question screen uses only the base contract.
 */
package com.dalvator.lyt.aty.askquestion;

import com.dalvator.lyt.base.IBaseView;

interface IAskQuestionView extends IBaseView {


}
