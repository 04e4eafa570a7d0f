package ad.config

import android.app.Activity

interface InterstitialAdFactory {

    /**
     * Loads the ad of name, then shows it on activity; a failure is logged.
     */
    fun loadAd(activity: Activity, name: String)
}
