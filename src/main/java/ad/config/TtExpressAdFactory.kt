package ad.config

import ad.express.ExpressAdCallbacks
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * The one place for what ExpressAdCallbacks reads: the TT factories' tag, load start time and
 * download paused flag.
 */
abstract class TtExpressAdFactory(protected val config: TtAdConfig, private val tag: String) : ExpressAdCallbacks {

    private var loadStartTime = 0L
    private var downloadPaused = false

    override fun getTag(): String = tag

    override fun getLoadStartTime(): Long = loadStartTime

    override fun isDownloadPaused(): Boolean = downloadPaused

    override fun setDownloadPaused(paused: Boolean) {
        downloadPaused = paused
    }

    /**
     * Loads the express ad of name at the callback's size or the screen width, attaches the
     * listeners to it, then renders it.
     */
    protected fun loadExpressAd(
        context: Context,
        name: String,
        callback: BannerAdFactory.AdCallback?,
        load: TTAdNative.(String, Float, Float, TTAdNative.NativeExpressAdListener) -> Unit,
        attach: (Context, TTNativeExpressAd?, BannerAdFactory.AdCallback?) -> Unit
    ) {
        val unitId = config.findUnitId(name) { callback?.onRenderFail(it.msg, it.code) } ?: return
        val size = extractAdSize(callback) ?: AdSize(context.defaultWidth(), 0f)
        loadStartTime = System.currentTimeMillis()
        TTAdNative(context).load(unitId, size.width, size.height, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                callback?.onRenderFail(message, code)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                val ad = ads.first()
                attach(context, ad, callback)
                ad.render()
            }
        })
    }
}
