/*
 * View callback that receives a successful course query result from Frg2Pren.
 */
package com.dalvator.lyt.fragment.find;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCourse_action;

interface IFrg2View extends IBaseView {
    void setSucData(Bean_index_ajaxQueryCourse_action bean_index_ajaxQueryCourse_action);
}
