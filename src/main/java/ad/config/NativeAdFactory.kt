/*
 * Loads a native ad and reports it through the banner AdCallback.
 */
package ad.config

import android.content.Context

interface NativeAdFactory {

    fun loadAd(context: Context, name: String, callback: BannerAdFactory.AdCallback?)
}
