// Stand-in for the live-video SDK's TXVodPlayConfig: keeps the cache settings and request headers.
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {

    private String cacheFolderPath;
    private int maxCacheItems;
    private Map<String, String> headers;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
