// Stand-in for the TT ad SDK's loader, not the SDK: no server is asked. Before TTAdSdk.init it reports
// error 1, for a blank code id error 2; else it hands over a plain ad of the asked size.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(String codeId, float width, float height, NativeExpressAdListener listener) {
        loadExpressAd(codeId, width, height, listener);
    }

    public void loadNativeExpressAd(String codeId, float width, float height, NativeExpressAdListener listener) {
        loadExpressAd(codeId, width, height, listener);
    }

    public void loadInteractionExpressAd(String codeId, float width, float height, NativeExpressAdListener listener) {
        loadExpressAd(codeId, width, height, listener);
    }

    public void loadRewardVideoAd(String codeId, RewardVideoAdListener listener) {
        if (!failed(codeId, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        }
    }

    private void loadExpressAd(String codeId, float width, float height, NativeExpressAdListener listener) {
        if (!failed(codeId, listener)) {
            // In this stub the listener is called at once on the calling thread with exactly one
            // ad, while the TT SDK calls back after its ad request returns.
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(new View(context), width, height)));
        }
    }

    private static boolean failed(String codeId, CommonListener listener) {
        if (TTAdSdk.getAppId() == null) {
            listener.onError(1, "SDK not started");
        } else if (codeId == null || codeId.trim().isEmpty()) {
            listener.onError(2, "blank code id");
        } else {
            return false;
        }
        return true;
    }

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
