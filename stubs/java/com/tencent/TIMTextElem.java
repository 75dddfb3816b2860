// Stand-in for the old IM SDK's TIMTextElem (the in-process chat server lives in TIMManager).
package com.tencent;

public class TIMTextElem extends TIMElem {

    private String text;

    public TIMTextElem() {
        type = TIMElemType.Text;
    }

    public String getText() {
        return text;
    }
}
