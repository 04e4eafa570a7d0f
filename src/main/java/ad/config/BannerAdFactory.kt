package ad.config

import android.content.Context
import android.view.View

interface BannerAdFactory {

    fun loadAd(context: Context, name: String, callback: AdCallback?)

    interface AdCallback {
        fun onRenderSuccess(view: View, data: Any?, width: Float, height: Float)

        fun onRenderFail(msg: String, code: Int)

        fun onClose()
    }

    /**
     * An AdCallback that also implements this asks for its size.
     */
    interface AdSizeProvider {
        val size: AdSize
    }
}
