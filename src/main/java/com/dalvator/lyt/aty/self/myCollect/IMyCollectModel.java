/*
 * Declares the network calls behind the collect screens; each call reports its result through the
 * given subscriber.
 */
package com.dalvator.lyt.aty.self.myCollect;

import com.dalvator.lyt.http.BaseSub;

interface IMyCollectModel {
    void myCourse_ajaxGetColectCourse_action(String index, BaseSub baseSub);

    void myCourse_new_ajaxGetColectCourse_action(BaseSub baseSub);

    void cancelCollect(String collectId, BaseSub baseSub);

}
