// Stand-in for the TT ad SDK's start, not the SDK: it keeps the app id that it was started with.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static String appId;

    private TTAdSdk() {}

    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }
}
