// Stand-in for the old IM SDK's TIMElem (the in-process chat server lives in TIMManager).
package com.tencent;

public class TIMElem {

    protected TIMElemType type;

    public TIMElemType getType() {
        return type;
    }
}
