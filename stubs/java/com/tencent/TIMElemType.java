// Stand-in for the old IM SDK's TIMElemType (the in-process chat server lives in TIMManager).
package com.tencent;

public enum TIMElemType {
    Text,
    Image,
    Custom
}
