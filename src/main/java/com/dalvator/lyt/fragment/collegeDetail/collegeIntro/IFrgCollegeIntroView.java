/*
 * Declares a view contract on top of IBaseView, with one callback that receives a
 * Bean_collect_action result.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeIntro;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_collect_action;

public interface IFrgCollegeIntroView extends IBaseView {


    void getCollectCollegeSuc(Bean_collect_action bean);
}
