// Stand-in for the old IM SDK's TIMGroupManager (the in-process chat server lives in TIMManager).
package com.tencent;

import android.text.TextUtils;

/**
 * Joining or creating a group only adds this client to TIMManager's in-memory member map and posts
 * the callback, whereas the SDK sends a server request; the join reason is ignored.
 */
public class TIMGroupManager {

    private static TIMGroupManager instance;

    private final TIMManager manager;

    public static synchronized TIMGroupManager getInstance() {
        if (instance == null || instance.manager != TIMManager.getInstance()) {
            instance = new TIMGroupManager(TIMManager.getInstance());
        }
        return instance;
    }

    /**
     * 另一台设备（new TIMManager()）的群组管理
     */
    public TIMGroupManager(TIMManager manager) {
        this.manager = manager;
    }

    /**
     * 加入群组；群组 id 由业务服务端下发，内存里没有时按已存在处理
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        String user = manager.loginUserOrNull();
        if (user == null) {
            manager.postError(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            manager.postError(callBack, TIMManager.ERR_INVALID_PARAMETERS, "groupId is empty");
            return;
        }
        manager.join(groupId);
        manager.postSuccess(callBack);
    }

    /**
     * 创建直播聊天室，群组 id 即传入的名字；创建者自动入群
     */
    public void createAVChatroomGroup(String name, TIMValueCallBack<String> callBack) {
        String user = manager.loginUserOrNull();
        if (user == null) {
            manager.postError(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            manager.postError(callBack, TIMManager.ERR_INVALID_PARAMETERS, "group name is empty");
            return;
        }
        manager.join(name);
        manager.postSuccess(callBack, name);
    }
}
