/*
 * Holds the reply to starting a live session: the RTMP push address, the live code and a title,
 * all strings and null until set.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 开始直播的返回：推流地址和直播码
 */
public class Bean_live_ajaxPlayLive_action implements Serializable {

    /**
     * The address is kept whole; this class does not split out host, application or stream parts.
     */
    private String rtmpUrl;
    private String liveCode;
    private String title;

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
