// Stand-in for the live-video SDK's TXLiveBase: only the version string is used.
package com.tencent.rtmp;

public class TXLiveBase {

    public static String getSDKVersionStr() {
        return "0.0.0-stub";
    }
}
