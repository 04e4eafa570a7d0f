/*
 * Implements both the banner AdCallback and the RewardAdListener, so one instance serves every
 * factory test. Floats are printed as Kotlin prints them, for example 300.0, which is why the
 * expected strings carry decimals. SizedRecorder answers the size request with a fixed AdSize.
 */
package ad.config

import android.view.View

/**
 * Records what the ad code reports, one line an event.
 */
open class Recorder : BannerAdFactory.AdCallback, RewardVideoAdFactory.RewardAdListener {
    val events = mutableListOf<String>()
    /**
     * Only onRenderSuccess sets this, and a later success replaces the earlier view.
     */
    var view: View? = null

    override fun onRenderSuccess(view: View, data: Any?, width: Float, height: Float) {
        this.view = view
        events += "success $width $height"
    }

    override fun onRenderFail(msg: String, code: Int) {
        events += "fail $msg $code"
    }

    override fun onClose() {
        events += "close"
    }

    override fun onAdClose() {
        events += "adClose"
    }

    override fun onVideoComplete() {
        events += "complete"
    }

    override fun onError(error: AdError) {
        events += "error ${error.code} ${error.msg}"
    }

    override fun onRewardVerified() {
        events += "reward"
    }
}

/**
 * Implementing AdSizeProvider is what makes a factory use this size instead of the screen width.
 */
class SizedRecorder(override val size: AdSize) : Recorder(), BannerAdFactory.AdSizeProvider
