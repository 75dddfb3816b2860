// Stand-in for the old IM SDK's TIMCallBack (the in-process chat server lives in TIMManager).
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
