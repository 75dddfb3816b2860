/*
 * Reports navigation, page start and finish, and load errors from a WebView to a
 * WebViewLoadListener while leaving each decision to the default WebViewClient, since both URL
 * overloads return the super result. The listener only observes; it cannot block or redirect a
 * load. Version checks make each navigation reach the listener through exactly one URL overload.
 */
package com.dalvator.lyt.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    private static  final String TAG = "MyWebViewClient";
    public MyWebViewClient(WebViewLoadListener listener) {
        mListener = listener;
    }

    public interface WebViewLoadListener {
        void shouldOverrideUrlLoading(WebView view, String url);
        void onPageStarted(String url);
        void onPageFinished(String url);
        void onReceivedError();
    }

    private WebViewLoadListener mListener;

    /**
     * On API 21 and up the default request overload calls this one, so the version check stops a
     * second notification there.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (mListener != null) {
                mListener.shouldOverrideUrlLoading(view, url);
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    // API >= 21, Android 5.0
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Always true when called by the framework, as this overload exists only from API 21; a
        // null URI is reported as "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mListener != null) {
                Uri uri = request.getUrl();
                mListener.shouldOverrideUrlLoading(view, uri == null ? "" : uri.toString());
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (mListener != null) {
            mListener.onPageStarted(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (mListener != null) {
            mListener.onPageFinished(url);
        }
    }

    /**
     * Calls only super, which forwards main-frame errors to the older onReceivedError below, where
     * the listener is told.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

    }

    /**
     * HTTP error responses reach no listener; only the default handling runs.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * Notifies the listener without any error detail, since onReceivedError takes no arguments.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mListener != null) {
            mListener.onReceivedError();
        }
    }
}
