// Stand-in for the GDT ad SDK's interstitial, not the SDK: showing it records the ad and its activity.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedInterstitialAD {
    /** The ad shown last. */
    public static UnifiedInterstitialAD shown;

    public final Activity activity;

    private final String posId;

    public UnifiedInterstitialAD(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAD(UnifiedInterstitialADListener listener) {
        if (!GDTAdSdk.failed(posId, listener)) {
            listener.onADReceive();
        }
    }

    public void show() {
        shown = this;
    }

    public interface UnifiedInterstitialADListener extends GDTAdSdk.LoadListener {
        void onADReceive();
    }
}
