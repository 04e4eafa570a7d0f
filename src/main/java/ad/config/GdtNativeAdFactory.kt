/*
 * Loads a GDT native express ad for a placement name and reports it through the banner AdCallback.
 * Loading takes two steps. The loaded view is rendered, and only the render success hands that
 * view to the callback, so nothing is reported between loading and rendering.
 */
package ad.config

import android.content.Context
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView

class GdtNativeAdFactory(private val config: GdtAdConfig) : NativeAdFactory {

    override fun loadAd(context: Context, name: String, callback: BannerAdFactory.AdCallback?) {
        val unitId = config.findUnitId(name) { callback?.onRenderFail(it.msg, it.code) } ?: return
        // This uses the callback's size when extractAdSize finds one. Otherwise it uses the screen
        // width with height 0, which leaves the height to the ad.
        val size = extractAdSize(callback) ?: AdSize(context.defaultWidth(), 0f)
        NativeExpressAD(context, unitId, size.width, size.height).loadAD(object : NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(view: NativeExpressADView) {
                // The callback hears of success only from onRenderSuccess below, so the ad must be
                // rendered here before anything is reported.
                view.render()
            }

            override fun onRenderSuccess(view: NativeExpressADView) {
                callback?.onRenderSuccess(view, null, size.width, size.height)
            }

            override fun onNoAD(code: Int, msg: String) {
                callback?.onRenderFail(msg, code)
            }
        })
    }
}
