// Stand-in for the old IM SDK's TIMConversationType (the in-process chat server lives in TIMManager).
package com.tencent;

public enum TIMConversationType {
    Group
}
