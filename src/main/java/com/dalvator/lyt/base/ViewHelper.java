/*
 * Shared IBaseView behaviour behind the fragment and activity bases. It keeps one lazily created
 * ProgressDialog per helper, shows short toasts and reads connectivity state.
 */
package com.dalvator.lyt.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 各个基类共用的 IBaseView 实现：加载框、错误提示、网络判断
 */
class ViewHelper {

    private final Context context;
    private ProgressDialog dialog;

    ViewHelper(Context context) {
        this.context = context;
    }

    void showLoading() {
        // No dialog is shown for an activity that is already finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Created once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    void hindLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    void showError(String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    boolean isOpenNet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
