/*
 * Callbacks the live screen implements to receive results: user-info and play-address beans on
 * success, plus success and failure signals for creating and closing the live room.
 */
package com.dalvator.lyt.aty.live;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_live_ajaxPlayLive_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;

interface ILiveView extends IBaseView {

    void getInfoSuc(Bean_user_ajaxGetUserInfo_action bean);
    /** 获取主播播流地址 */
    void setLiveSuc(Bean_live_ajaxPlayLive_action bean);
    /** 在房间号创建成功 */
    void createLiveRoomSuccess();
    void createLiveRoomFailed();
    /** 关闭了直播 */
    void closeSuc();
    void closeFail();
}
