/*
 * Loads a GDT unified banner for a placement name and reports it through the banner AdCallback.
 * The unit id comes from the config. The size comes from the callback when it gives one, or else
 * it is the screen width with height 0. On receipt the banner view itself is handed over.
 */
package ad.config

import android.content.Context
import com.qq.e.ads.banner2.UnifiedBannerView

class GdtBannerAdFactory(private val config: GdtAdConfig) : BannerAdFactory {

    override fun loadAd(context: Context, name: String, callback: BannerAdFactory.AdCallback?) {
        // An unknown name reaches onRenderFail with code -1 and loads nothing.
        val unitId = config.findUnitId(name) { callback?.onRenderFail(it.msg, it.code) } ?: return
        val size = extractAdSize(callback) ?: AdSize(context.defaultWidth(), 0f)
        val banner = UnifiedBannerView(context, unitId, size.width, size.height)
        banner.loadAD(object : UnifiedBannerView.UnifiedBannerADListener {
            override fun onADReceive() {
                // This reports the asked size, not a measured one. The test checks for 300.0 by
                // 100.0 when SizedRecorder asks for that size.
                callback?.onRenderSuccess(banner, null, size.width, size.height)
            }

            override fun onNoAD(code: Int, msg: String) {
                callback?.onRenderFail(msg, code)
            }
        })
    }
}
