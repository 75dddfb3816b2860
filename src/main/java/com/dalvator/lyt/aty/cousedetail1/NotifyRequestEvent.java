/*
 * Event object holding an int type, which is set only in the constructor and read through getType.
 */
package com.dalvator.lyt.aty.cousedetail1;

/**
 * 通知课程详情页重新请求当前章节的播放信息（例如完善资料之后）
 */
public class NotifyRequestEvent {

    private int type;

    public NotifyRequestEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
