// Stand-in for the old IM SDK's TIMValueCallBack (the in-process chat server lives in TIMManager).
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
