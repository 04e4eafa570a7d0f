// Stand-in for the GDT ad SDK's reward video, not the SDK: showing it records the activity and the ad;
// a test plays the video's events through the listener that it keeps.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import com.qq.e.comm.managers.GDTAdSdk;

public class RewardVideoAD {
    /** The video shown last. */
    public static RewardVideoAD shown;

    public RewardVideoADListener listener;
    public Activity shownOn;

    private final String posId;

    public RewardVideoAD(Activity activity, String posId) {
        this.posId = posId;
    }

    public void loadAD(RewardVideoADListener listener) {
        this.listener = listener;
        if (!GDTAdSdk.failed(posId, listener)) {
            listener.onADLoad();
        }
    }

    public void showAD(Activity activity) {
        shownOn = activity;
        shown = this;
    }

    public interface RewardVideoADListener extends GDTAdSdk.LoadListener {
        void onADLoad();

        void onReward();

        void onVideoComplete();

        void onADClose();
    }
}
