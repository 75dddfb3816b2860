/*
 * Callbacks the college presenter uses to deliver the list or to end the refresh indicator.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetMoreCollege_action;

public interface ICombineCollegeView extends IBaseView {

    void getCombineCollegeSuc(Bean_index_ajaxGetMoreCollege_action bean);

    void stopRefresh();
}
