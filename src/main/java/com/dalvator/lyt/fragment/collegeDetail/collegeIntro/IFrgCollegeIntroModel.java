/*
 * Declares one request method whose result goes to the subscriber passed in.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeIntro;

import com.dalvator.lyt.http.BaseSub;

public interface IFrgCollegeIntroModel {

    //收藏/取消收藏学院
    void college_ajaxCollectCollege_action(String collegeId, BaseSub mBaseSub);
}
