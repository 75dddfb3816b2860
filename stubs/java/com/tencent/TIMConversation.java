// Stand-in for the old IM SDK's TIMConversation (the in-process chat server lives in TIMManager).
package com.tencent;

public class TIMConversation {

    private final TIMManager manager;
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMManager manager, TIMConversationType type, String peer) {
        this.manager = manager;
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * 发到群组：成功后回调 onSuccess，并把消息交给群里其他成员客户端的消息监听
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        manager.sendGroupMessage(peer, msg, callBack);
    }
}
