/*
 * Configures the GDT ad network. It starts GDTAdSdk with a fixed app id, maps named placements to
 * ad unit ids, and hands out GDT native, banner, reward-video and interstitial factories, each
 * built around this config. The initSdk, registerPlacements and create* overrides are hooks of
 * AdConfigBase, and the base decides when they run.
 */
package ad.config

import base.app.AppContextHolder
import base.util.TaskScheduler
import com.qq.e.comm.managers.GDTAdSdk

class GdtAdConfig : AdConfigBase() {

    override fun initSdk() {
        GDTAdSdk.init(AppContextHolder.getContext(), getAppId())
    }

    /**
     * Each call maps a placement name to a unit id. Several names share one id, for example
     * read_bottom and read_end_top.
     */
    override fun registerPlacements() {
        registerPlacement("index_bookshelf", "YOUR_GDT_AD_UNIT_ID_1")
        registerPlacement("read_bottom", "YOUR_GDT_AD_UNIT_ID_2")
        registerPlacement("read_page", "YOUR_GDT_AD_UNIT_ID_3")
        registerPlacement("read_page2", "123")
        registerPlacement("splash_page", "YOUR_GDT_AD_UNIT_ID_4")
        registerPlacement("back_to_front_splash_page", "YOUR_GDT_AD_UNIT_ID_5")
        registerPlacement("book_detail", "YOUR_GDT_AD_UNIT_ID_6")
        registerPlacement("unlock_read_reward_video", "YOUR_GDT_AD_UNIT_ID_7")
        registerPlacement("readingPageWatchingVideoUnlockSection", "123")
        registerPlacement("download_reward_video", "YOUR_GDT_AD_UNIT_ID_8")
        registerPlacement("read_end_top", "YOUR_GDT_AD_UNIT_ID_2")
        registerPlacement("read_end_saw", "YOUR_GDT_AD_UNIT_ID_3")
        registerPlacement("listen_reward_video", "123")
        registerPlacement("watch_video_free_time", "123")
        registerPlacement("home_page_interstitial_ad", "YOUR_GDT_AD_UNIT_ID_9")
        registerPlacement("homeBannerAd", "YOUR_GDT_AD_UNIT_ID_3")
        registerPlacement("doorChainAd", "YOUR_GDT_AD_UNIT_ID_8")
    }

    override fun createNativeAdFactory(): NativeAdFactory = GdtNativeAdFactory(this)

    override fun createBannerAdFactory(): BannerAdFactory = GdtBannerAdFactory(this)

    override fun createRewardVideoAdFactory(): RewardVideoAdFactory = GdtRewardAdFactory(this)

    override fun createInterstitialAdFactory(): InterstitialAdFactory = GdtInterstitialAdFactory(this)

    fun getAppId(): String = "YOUR_GDT_APP_ID"

    private object GdtInitHolder

    /**
     * Runs on every construction, after the AdConfigBase constructor, and passes the private
     * GdtInitHolder object to TaskScheduler.schedule.
     */
    init {
        TaskScheduler.schedule(GdtInitHolder)
    }
}
