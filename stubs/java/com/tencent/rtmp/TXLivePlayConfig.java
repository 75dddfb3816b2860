// Stand-in for the live-video SDK's TXLivePlayConfig: keeps the cache settings.
package com.tencent.rtmp;

public class TXLivePlayConfig {

    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
