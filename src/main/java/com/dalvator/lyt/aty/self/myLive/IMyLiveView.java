/*
 * The view side of the course list. It exposes the current page number so the presenter can read
 * or reset it, and it accepts each loaded page through setSucList.
 */
package com.dalvator.lyt.aty.self.myLive;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourse_action;

interface IMyLiveView extends IBaseView {
    int getFirstIndex();
    void  setFirstIndex(int firstIndex);
    void setSucList(Bean_myCourse_ajaxGetMyCourse_action bean );
}
