// Stand-in for the WebView wrapper library's AgentWebConfig: only debug() is used.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    // 允许远程调试 WebView
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
