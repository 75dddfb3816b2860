/*
 * Forwards WebView load progress and page title callbacks to a WebChromeStatusListener after the
 * default WebChromeClient handling; with a null listener the events are just dropped.
 */
package com.dalvator.lyt.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MyWebChromeClient extends WebChromeClient {
    private static final String TAG = "MyWebChromeClient";
    public MyWebChromeClient(WebChromeStatusListener listener) {
        mListener = listener;
    }

    /**
     * Package-private and set only by the constructor.
     */
    WebChromeStatusListener mListener;
    public interface WebChromeStatusListener {
        void onProgressChanged(WebView view, int newProgress);
        void onReceivedTitle(WebView view, String title);
    }

    /**
     * newProgress runs from 0 to 100 and is passed on unchanged.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (mListener != null) {
            mListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        if (mListener != null) {
            mListener.onReceivedTitle(view, title);
        }
    }
}
