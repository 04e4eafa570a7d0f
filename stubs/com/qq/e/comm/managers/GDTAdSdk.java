// Stand-in for the GDT ad SDK's start, not the SDK: it keeps the app id that it was started with, and
// its loaders ask no server. Before init a load reports error 1, for a blank position id error 2.
package com.qq.e.comm.managers;

import android.content.Context;
import android.view.ViewGroup;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {}

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }

    /** Tells listener why posId can't load and returns true, or returns false. */
    public static boolean failed(String posId, LoadListener listener) {
        if (appId == null) {
            listener.onNoAD(1, "SDK not started");
        } else if (posId == null || posId.trim().isEmpty()) {
            listener.onNoAD(2, "blank pos id");
        } else {
            return false;
        }
        return true;
    }

    /** Layout params of width and height in dp; a height of 0 wraps the content. */
    public static ViewGroup.LayoutParams size(Context context, float width, float height) {
        float density = context.getResources().getDisplayMetrics().density;
        return new ViewGroup.LayoutParams(Math.round(width * density),
                height > 0 ? Math.round(height * density) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface LoadListener {
        void onNoAD(int code, String msg);
    }
}
