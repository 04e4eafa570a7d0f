/*
 * Loads a TT interaction express ad at the screen width with height 0, then shows the first ad on
 * the activity. Like the GDT interstitial it has no callback: unknown names and load errors only
 * go to the info log under TAG.
 */
package ad.config

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import common.log.Logger

class TtInterstitialAdFactory(private val config: TtAdConfig) : InterstitialAdFactory {

    override fun loadAd(activity: Activity, name: String) {
        val unitId = config.findUnitId(name) { Logger.info(TAG, it.msg) } ?: return
        TTAdNative(activity).loadInteractionExpressAd(unitId, activity.defaultWidth(), 0f, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Logger.info(TAG, "$message code:$code")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // The ad is shown on the same activity that the loader was built with.
                ads.first().showInteractionExpressAd(activity)
            }
        })
    }

    private companion object {
        const val TAG = "TtInterstitialAdFactory"
    }
}
