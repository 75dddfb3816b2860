/*
 * Reads the app's own PackageInfo through the application context and returns its version code or
 * version name as text, or "" when the package lookup throws.
 */
package com.dalvator.lyt.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalvator.lyt.base.BaseApplication;

public class VersionUtil {
    /**
     * Converts the integer code to decimal text, e.g. 12 becomes "12".
     */
    public static String getVersionCode() {
        PackageManager pkManager = BaseApplication.getContext().getPackageManager();
        String versionCode = "";
        PackageInfo pkInfo = null;
        try {
            pkInfo = pkManager.getPackageInfo(BaseApplication.getContext().getPackageName(), 0);
            versionCode = pkInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Unlike getVersionCode this is an instance method, and it may return null when the manifest
     * gives no version name.
     */
    public String getVersionName() {
        PackageManager pkManager = BaseApplication.getContext().getPackageManager();
        String versionName = "";
        PackageInfo pkInfo = null;
        try {
            pkInfo = pkManager.getPackageInfo(BaseApplication.getContext().getPackageName(), 0);
            versionName = pkInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
