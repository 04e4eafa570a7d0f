/*
 * Loads a TT native express ad for a placement name through loadExpressAd. It is wired by
 * attachExpressAdListenersWithMsg, which ExpressAdCallbacksTest shows passes on the render message
 * and view.
 */
package ad.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative

class TtNativeAdFactory(config: TtAdConfig) : TtExpressAdFactory(config, "TtNativeAdFactory"), NativeAdFactory {

    override fun loadAd(context: Context, name: String, callback: BannerAdFactory.AdCallback?) {
        loadExpressAd(context, name, callback, TTAdNative::loadNativeExpressAd, ::attachExpressAdListenersWithMsg)
    }
}
