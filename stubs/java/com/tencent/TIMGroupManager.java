// Stand-in for the old IM SDK's TIMGroupManager (the in-process chat server lives in TIMManager).
package com.tencent;

import android.text.TextUtils;

public class TIMGroupManager {

    private static TIMGroupManager instance;

    public static synchronized TIMGroupManager getInstance() {
        if (instance == null) {
            instance = new TIMGroupManager();
        }
        return instance;
    }

    /**
     * 加入群组；群组 id 由业务服务端下发，内存里没有时按已存在处理
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.loginUserOrNull();
        if (user == null) {
            manager.postError(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            manager.postError(callBack, TIMManager.ERR_INVALID_PARAMETERS, "groupId is empty");
            return;
        }
        synchronized (manager) {
            manager.group(groupId).members.add(user);
        }
        manager.postSuccess(callBack);
    }

    /**
     * 创建直播聊天室，群组 id 即传入的名字；创建者自动入群
     */
    public void createAVChatroomGroup(String name, TIMValueCallBack<String> callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.loginUserOrNull();
        if (user == null) {
            manager.postError(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            manager.postError(callBack, TIMManager.ERR_INVALID_PARAMETERS, "group name is empty");
            return;
        }
        synchronized (manager) {
            manager.group(name).members.add(user);
        }
        manager.postSuccess(callBack, name);
    }
}
