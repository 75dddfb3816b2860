// Stand-in for the old IM SDK's TIMConnListener (the in-process chat server lives in TIMManager).
package com.tencent;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
