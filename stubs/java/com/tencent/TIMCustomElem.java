// Stand-in for the old IM SDK's TIMCustomElem (the in-process chat server lives in TIMManager).
package com.tencent;

public class TIMCustomElem extends TIMElem {

    private byte[] data;
    private String desc;

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
