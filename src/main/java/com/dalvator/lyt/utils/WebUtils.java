/*
 * Applies one fixed set of WebView and WebSettings options and attaches the given chrome and view
 * clients; any null argument throws IllegalArgumentException before the view is changed.
 */
package com.dalvator.lyt.utils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebUtils {
    /**
     * A text zoom of 100 percent keeps page text at normal size whatever font scale the system
     * uses.
     */
    private static final int WEBVIEW_TEXT_ZOOM = 100;
    public static void initWebViewSettings(WebView mNewsDetailWebview,
                                           WebChromeClient webChromeClient,
                                           WebViewClient webViewClient) {
        if (null == mNewsDetailWebview || null == webChromeClient || null == webViewClient) {
            throw new IllegalArgumentException();
        }
        mNewsDetailWebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Scale 0 leaves the initial zoom to the WebView default.
        mNewsDetailWebview.setInitialScale(0);
        mNewsDetailWebview.setVerticalScrollBarEnabled(false);
        mNewsDetailWebview.setHorizontalScrollBarEnabled(false);
        // Taking focus lets text inputs in the page receive the keyboard.
        mNewsDetailWebview.requestFocusFromTouch();

        WebSettings webSettings = mNewsDetailWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(WEBVIEW_TEXT_ZOOM);
        webSettings.setBlockNetworkImage(false);
        // Cached pages are used even when expired and the network only on a cache miss, so content
        // can be stale.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The clients are set last, after all settings are in place.
        mNewsDetailWebview.setWebChromeClient(webChromeClient);
        mNewsDetailWebview.setWebViewClient(webViewClient);
    }
}
