// Stand-in for the old IM SDK's TIMLogListener (the in-process chat server lives in TIMManager).
package com.tencent;

public interface TIMLogListener {
    void log(int level, String tag, String msg);
}
