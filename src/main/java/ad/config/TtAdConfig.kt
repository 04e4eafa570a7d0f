/*
 * Has the same shape as the GDT configuration, for the TT network. initSdk starts TtSdkInitializer
 * with this class's app id, registerPlacements fills the placement table, and the four create*
 * overrides return TT factories that take this config. AdConfigBase sets when these hooks run.
 */
package ad.config

import base.app.AppContextHolder
import base.util.TaskScheduler

class TtAdConfig : AdConfigBase() {

    override fun initSdk() {
        TtSdkInitializer.init(AppContextHolder.getContext(), getAppId())
    }

    /**
     * Uses the same placement names as the GDT table, so a placement can be looked up without
     * knowing the network. homeBannerAd and read_end_saw share one unit id here.
     */
    override fun registerPlacements() {
        registerPlacement("index_bookshelf", "YOUR_TT_AD_UNIT_ID_1")
        registerPlacement("read_bottom", "YOUR_TT_AD_UNIT_ID_2")
        registerPlacement("read_page", "YOUR_TT_AD_UNIT_ID_3")
        registerPlacement("read_page2", "123")
        registerPlacement("splash_page", "YOUR_TT_AD_UNIT_ID_4")
        registerPlacement("back_to_front_splash_page", "YOUR_TT_AD_UNIT_ID_5")
        registerPlacement("book_detail", "YOUR_TT_AD_UNIT_ID_6")
        registerPlacement("unlock_read_reward_video", "YOUR_TT_AD_UNIT_ID_7")
        registerPlacement("readingPageWatchingVideoUnlockSection", "123")
        registerPlacement("download_reward_video", "YOUR_TT_AD_UNIT_ID_8")
        registerPlacement("read_end_top", "YOUR_TT_AD_UNIT_ID_2")
        registerPlacement("read_end_saw", "YOUR_TT_AD_UNIT_ID_3")
        registerPlacement("listen_reward_video", "123")
        registerPlacement("watch_video_free_time", "123")
        registerPlacement("home_page_interstitial_ad", "YOUR_TT_AD_UNIT_ID_9")
        registerPlacement("homeBannerAd", "YOUR_TT_AD_UNIT_ID_3")
        registerPlacement("doorChainAd", "YOUR_TT_AD_UNIT_ID_8")
    }

    override fun createNativeAdFactory(): NativeAdFactory = TtNativeAdFactory(this)

    override fun createBannerAdFactory(): BannerAdFactory = TtBannerAdFactory(this)

    override fun createRewardVideoAdFactory(): RewardVideoAdFactory = TtRewardAdFactory(this)

    override fun createInterstitialAdFactory(): InterstitialAdFactory = TtInterstitialAdFactory(this)

    fun getAppId(): String = "YOUR_TT_APP_ID"

    private object TtInitHolder

    /**
     * Called once per instance, right after the base constructor, and schedules the private
     * TtInitHolder object.
     */
    init {
        TaskScheduler.schedule(TtInitHolder)
    }
}
