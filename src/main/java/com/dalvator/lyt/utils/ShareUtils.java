/*
 * Opens the system share chooser with plain text made of the app name, a space and the server base
 * URL, started from the application context.
 */
package com.dalvator.lyt.utils;

import android.content.Context;
import android.content.Intent;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.http.Uriconfig;

/**
 * 分享：用系统的分享面板分享应用名和地址
 */
public class ShareUtils {

    public static void showShare() {
        Context context = BaseApplication.getContext();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " " + Uriconfig.getBaseUrl());
        Intent chooser = Intent.createChooser(send, "分享到");
        // The application context belongs to no activity task, so starting an activity from it
        // without FLAG_ACTIVITY_NEW_TASK throws.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
