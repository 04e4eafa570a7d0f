package ad.config

import android.app.Activity

interface RewardVideoAdFactory {

    /**
     * Loads the video of name, then shows it on activity.
     */
    fun loadAd(activity: Activity, name: String, listener: RewardAdListener)

    interface RewardAdListener {
        fun onAdClose()

        fun onVideoComplete()

        fun onError(error: AdError)

        fun onRewardVerified()
    }
}
