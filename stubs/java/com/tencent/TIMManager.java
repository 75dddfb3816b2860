// Stand-in for the old IM SDK's TIMManager. It also plays the chat server, in memory in this
// process: logins, groups with their members and messages. Callbacks and new messages are
// delivered on the main looper, as the SDK does. getInstance() is this device's client; another
// member of a room (another device) is a second client made with new TIMManager().
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every check a server would make is done against the static groups map that all clients share,
 * and the only errors produced are the three codes defined at the top; onDisconnected and
 * onWifiNeedAuth are never called, unlike the SDK, which reports a lost connection.
 */
public class TIMManager {

    // 错误码
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final String TAG = "TIMManager";
    private static TIMManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMConnListener connListener;
    private TIMLogListener logListener;
    // 没有服务端踢下线或票据过期，不会回调
    private TIMUserStatusListener userStatusListener;
    private Context context;

    private String loginUser;
    // 服务端：群组 id → 群组，所有客户端共用
    private static final Map<String, Group> groups = new HashMap<>();

    public static synchronized TIMManager getInstance() {
        if (instance == null) {
            instance = new TIMManager();
        }
        return instance;
    }

    /**
     * 另一台设备上的客户端（SDK 每台设备只有 getInstance() 一个）
     */
    public TIMManager() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void setConnectionListener(TIMConnListener listener) {
        connListener = listener;
    }

    public void setLogListener(TIMLogListener listener) {
        logListener = listener;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    /**
     * sdkAppId is ignored and any non-empty userSig is accepted, whereas the SDK has the server
     * verify the signature; here onConnected follows every successful login rather than a real
     * connection.
     */
    public void login(int sdkAppId, TIMUser user, String userSig, final TIMCallBack callBack) {
        if (TextUtils.isEmpty(user.getIdentifier()) || TextUtils.isEmpty(userSig)) {
            postError(callBack, ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
            return;
        }
        synchronized (this) {
            loginUser = user.getIdentifier();
        }
        final String id = user.getIdentifier();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (logListener != null) {
                    logListener.log(4, TAG, "login ok: " + id);
                }
                callBack.onSuccess();
                if (connListener != null) {
                    connListener.onConnected();
                }
            }
        });
    }

    /**
     * 未登录时返回空串
     */
    public synchronized String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(this, type, peer);
    }

    // ---- 以下为内存中的“服务端”，供 TIMGroupManager / TIMConversation 使用 ----

    synchronized String loginUserOrNull() {
        return loginUser;
    }

    /**
     * 取群组，不存在时新建
     */
    static Group group(String groupId) {
        Group group = groups.get(groupId);
        if (group == null) {
            group = new Group();
            groups.put(groupId, group);
        }
        return group;
    }

    void sendGroupMessage(String groupId, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final List<TIMManager> receivers = new ArrayList<>();
        synchronized (TIMManager.class) {
            String sender = loginUserOrNull();
            if (sender == null) {
                postError(callBack, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Group group = groups.get(groupId);
            if (group == null || !group.members.containsKey(sender)) {
                postError(callBack, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupId);
                return;
            }
            msg.setSender(sender);
            group.messages.add(msg);
            // 发给群里其他成员的客户端；自己发的消息不回到自己的监听
            for (TIMManager member : group.members.values()) {
                if (member != this && member.isMember(group)) {
                    receivers.add(member);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(msg);
                List<TIMMessage> msgs = Collections.singletonList(msg);
                for (TIMManager receiver : receivers) {
                    for (TIMMessageListener listener : receiver.messageListeners) {
                        listener.onNewMessages(msgs);
                    }
                }
            }
        });
    }

    // 仍以入群时的身份登录着
    private boolean isMember(Group group) {
        String user = loginUserOrNull();
        return user != null && group.members.get(user) == this;
    }

    // 入群：成员 → 其客户端
    void join(String groupId) {
        synchronized (TIMManager.class) {
            group(groupId).members.put(loginUserOrNull(), this);
        }
    }

    void postSuccess(final TIMCallBack callBack) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    <T> void postSuccess(final TIMValueCallBack<T> callBack, final T value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(value);
            }
        });
    }

    void postError(final TIMCallBack callBack, final int code, final String desc) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, desc);
            }
        });
    }

    void postError(final TIMValueCallBack<?> callBack, final int code, final String desc) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, desc);
            }
        });
    }

    static class Group {
        final Map<String, TIMManager> members = new HashMap<>();
        final List<TIMMessage> messages = new ArrayList<>();
    }
}
