/*
 * Carries one episode id. The no-argument constructor leaves partId null, so receivers must handle
 * a message that has no id.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 选中剧集时通过EventBus发出的消息，携带剧集id
 */
public class CoureseDeatilMsg implements Serializable {

    private String partId;//剧集id

    public CoureseDeatilMsg() {
    }

    public CoureseDeatilMsg(String partId) {
        this.partId = partId;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }
}
