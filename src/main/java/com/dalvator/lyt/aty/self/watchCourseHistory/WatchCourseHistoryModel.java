/*
 * Issues the watch-history request. It builds the service call from the login key, page index and
 * user id, then passes it with the subscriber to the shared HttpHelper, which reports the outcome
 * to that subscriber.
 */
package com.dalvator.lyt.aty.self.watchCourseHistory;

import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.http.HttpHelper;

//=====Presenter <-> Model
public class WatchCourseHistoryModel implements IWatchCourseHistoryModel {
    @Override
    public void index_ajaxGetWatchHistory_action(String loginKey, int firstIndex, String userId, BaseSub<Bean_index_ajaxGetWatchHistory> sub) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.getRequest(httpHelper.getmService().index_ajaxGetWatchHistory_action(loginKey,firstIndex,userId),sub);
    }
}
