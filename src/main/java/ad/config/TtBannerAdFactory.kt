/*
 * Loads a TT banner express ad for a placement name through the shared loadExpressAd, and
 * attachExpressAdListeners wires up the loaded ad.
 */
package ad.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative

class TtBannerAdFactory(config: TtAdConfig) : TtExpressAdFactory(config, "TtBannerAdFactory"), BannerAdFactory {

    override fun loadAd(context: Context, name: String, callback: BannerAdFactory.AdCallback?) {
        loadExpressAd(context, name, callback, TTAdNative::loadBannerExpressAd, ::attachExpressAdListeners)
    }
}
