// Stand-in for the live-video SDK's TXLivePushConfig: the callers use the default settings only.
package com.tencent.rtmp;

public class TXLivePushConfig {
}
