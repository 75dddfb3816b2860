package com.dalvator.lyt.aty.self.watchCourseHistory;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;

//=====Presenter <-> View
public interface IWatchCourseHitoryView extends IBaseView{

    /**
     * 观看历史记录
     */
    void getWatchHistorySuc(Bean_index_ajaxGetWatchHistory bean);
}
