/*
 * Loads a TT reward video for a placement name and shows it on the activity once it is loaded.
 * Events reach the RewardAdListener through createRewardInteractionListener. AdFactoriesTest
 * expects a denied verification to be dropped and a video error to arrive as code 0.
 */
package ad.config

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class TtRewardAdFactory(config: TtAdConfig) : TtExpressAdFactory(config, "TtRewardAdFactory"), RewardVideoAdFactory {

    override fun loadAd(activity: Activity, name: String, listener: RewardVideoAdFactory.RewardAdListener) {
        val unitId = config.findUnitId(name, listener::onError) ?: return
        TTAdNative(activity).loadRewardVideoAd(unitId, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                listener.onError(AdError(code, message))
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // The listener is set before showRewardVideoAd, so it is in place for every event
                // of the shown video.
                ad.setRewardAdInteractionListener(createRewardInteractionListener(listener))
                ad.showRewardVideoAd(activity)
            }
        })
    }
}
