package com.dalvator.lyt.aty.self.watchCourseHistory;

import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;
import com.dalvator.lyt.http.BaseSub;

//=====Presenter <-> Model
public interface IWatchCourseHistoryModel {
    /**
     * 观看历史记录
     */
    void index_ajaxGetWatchHistory_action(String loginKey, int firstIndex, String userId, BaseSub<Bean_index_ajaxGetWatchHistory> sub);
}
