/*
 * Loads a GDT reward video for a placement name, shows it on the activity once it is loaded, and
 * forwards the SDK's video events to the RewardAdListener. onReward becomes onRewardVerified, and
 * a failure becomes an AdError carrying the SDK's own code and message.
 */
package ad.config

import android.app.Activity
import com.qq.e.ads.rewardvideo.RewardVideoAD

class GdtRewardAdFactory(private val config: GdtAdConfig) : RewardVideoAdFactory {

    override fun loadAd(activity: Activity, name: String, listener: RewardVideoAdFactory.RewardAdListener) {
        // An unknown name goes straight to listener.onError as an UNKNOWN_PLACEMENT error, and no
        // video is loaded.
        val unitId = config.findUnitId(name, listener::onError) ?: return
        val ad = RewardVideoAD(activity, unitId)
        ad.loadAD(object : RewardVideoAD.RewardVideoADListener {
            override fun onADLoad() {
                ad.showAD(activity)
            }

            override fun onReward() {
                listener.onRewardVerified()
            }

            override fun onVideoComplete() {
                listener.onVideoComplete()
            }

            override fun onADClose() {
                listener.onAdClose()
            }

            override fun onNoAD(code: Int, msg: String) {
                listener.onError(AdError(code, msg))
            }
        })
    }
}
