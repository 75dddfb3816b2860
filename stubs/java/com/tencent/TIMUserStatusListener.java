// Stand-in for the old IM SDK's TIMUserStatusListener (the in-process chat server lives in TIMManager).
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
