// Stand-in for the WebView wrapper library's DefaultWebClient: only the OpenOtherPageWays setting is named.
package com.just.agentweb;

public class DefaultWebClient {

    // 遇到其他应用的链接时：直接打开、询问、不打开
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
