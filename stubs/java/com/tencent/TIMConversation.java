// Stand-in for the old IM SDK's TIMConversation (the in-process chat server lives in TIMManager).
package com.tencent;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    /**
     * 发到群组：成功后回调 onSuccess，并把消息交给已注册的消息监听
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().sendGroupMessage(peer, msg, callBack);
    }
}
