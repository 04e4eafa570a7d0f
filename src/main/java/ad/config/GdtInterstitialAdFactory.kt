/*
 * Loads a GDT unified interstitial for a placement name and shows it on the activity as soon as it
 * arrives. There is no callback, so an unknown name or a failed load only reaches the info log
 * under TAG.
 */
package ad.config

import android.app.Activity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import common.log.Logger

class GdtInterstitialAdFactory(private val config: GdtAdConfig) : InterstitialAdFactory {

    override fun loadAd(activity: Activity, name: String) {
        val unitId = config.findUnitId(name) { Logger.info(TAG, it.msg) } ?: return
        val ad = UnifiedInterstitialAD(activity, unitId)
        ad.loadAD(object : UnifiedInterstitialAD.UnifiedInterstitialADListener {
            override fun onADReceive() {
                ad.show()
            }

            override fun onNoAD(code: Int, msg: String) {
                Logger.info(TAG, "$msg code:$code")
            }
        })
    }

    private companion object {
        const val TAG = "GdtInterstitialAdFactory"
    }
}
