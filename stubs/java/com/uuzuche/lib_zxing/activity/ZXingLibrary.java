// Stand-in for the QR-code library's ZXingLibrary. The real one stores the screen metrics for its
// scan screen; there is no scan screen here, so it does nothing.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
