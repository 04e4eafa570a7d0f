/*
 * Runs both configs' ad factories against the SDK classes under Robolectric, with Recorder
 * capturing what each factory reports. The same placement names work for the GDT and TT configs,
 * so each loop runs one scenario against both SDKs. Reward and interstitial tests reach the shown
 * ad through a static shown field and drive its listener by hand to check what is forwarded.
 */
package ad.config

import ad.app.AdApplication
import android.app.Activity
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.rewardvideo.RewardVideoAD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdFactoriesTest {

    /**
     * The cast holds because the test application is AdApplication, whose onCreate has already
     * built both configs. Without that, the lateinit fields would throw.
     */
    private val app = RuntimeEnvironment.getApplication() as AdApplication
    private val configs = listOf(app.gdtAdConfig, app.ttAdConfig)
    /**
     * setup() drives the activity to the resumed state, so ads can be shown on it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun namesFindTheirUnitsAndUnknownNamesAreReported() {
        val errors = mutableListOf<AdError>()
        // For the known names errors stays empty, so the single entry checked below comes from the
        // name nope alone.
        assertEquals("YOUR_GDT_AD_UNIT_ID_3", app.gdtAdConfig.findUnitId("homeBannerAd", errors::add))
        assertEquals("YOUR_TT_AD_UNIT_ID_2", app.ttAdConfig.findUnitId("read_end_top", errors::add))
        assertNull(app.gdtAdConfig.findUnitId("nope", errors::add))
        assertEquals(listOf(AdError(AdError.UNKNOWN_PLACEMENT, "unknown placement: nope")), errors)
        for (config in configs) {
            val callback = Recorder()
            // Each banner factory must report the unknown name through onRenderFail with its
            // message and code -1, for both configs.
            config.createBannerAdFactory().loadAd(activity, "nope", callback)
            assertEquals(listOf("fail unknown placement: nope -1"), callback.events)
        }
    }

    @Test
    fun bannerAndNativeRenderAtTheAskedOrScreenWidth() {
        for (config in configs) {
            // Banner and native loaders share the AdCallback signature, so one list of bound
            // loadAd references runs the same checks on both.
            for (load in listOf(config.createBannerAdFactory()::loadAd, config.createNativeAdFactory()::loadAd)) {
                val sized = SizedRecorder(AdSize(300f, 100f))
                load(activity, "read_page", sized)
                assertEquals(listOf("success 300.0 100.0"), sized.events)
                // A layout width of 300 shows the asked size reached the loaded ad's view, not
                // only the callback.
                assertEquals(300, sized.view!!.layoutParams.width)
                val plain = Recorder()
                load(activity, "read_page", plain)
                // Without AdSizeProvider the width is activity.defaultWidth() and the height is 0.
                assertEquals(listOf("success ${activity.defaultWidth()} 0.0"), plain.events)
            }
        }
    }

    @Test
    fun rewardVideoShowsThenPassesItsEventsOn() {
        val gdt = Recorder()
        app.gdtAdConfig.createRewardVideoAdFactory().loadAd(activity, "unlock_read_reward_video", gdt)
        // No video actually plays, so the test takes the last shown ad and fires its listener
        // events in order.
        val gdtAd = RewardVideoAD.shown
        assertSame(activity, gdtAd.shownOn)
        gdtAd.listener.onVideoComplete()
        gdtAd.listener.onReward()
        // A later onNoAD still maps to onError with the SDK's code, 5 here.
        gdtAd.listener.onNoAD(5, "broken")
        gdtAd.listener.onADClose()
        assertEquals(listOf("complete", "reward", "error 5 broken", "adClose"), gdt.events)

        val tt = Recorder()
        app.ttAdConfig.createRewardVideoAdFactory().loadAd(activity, "unlock_read_reward_video", tt)
        val ttAd = TTRewardVideoAd.shown
        assertSame(activity, ttAd.shownOn)
        ttAd.listener.onVideoComplete()
        // The verification with false records nothing, so only the second call adds reward. The
        // video error arrives as code 0 with a fixed message.
        ttAd.listener.onRewardVerify(false, 1, "coin", 1, "denied")
        ttAd.listener.onRewardVerify(true, 1, "coin", 0, "")
        ttAd.listener.onVideoError()
        ttAd.listener.onAdClose()
        assertEquals(listOf("complete", "reward", "error 0 rewardVideoAd error", "adClose"), tt.events)
    }

    @Test
    fun interstitialShowsOnTheActivityAndLogsFailures() {
        app.gdtAdConfig.createInterstitialAdFactory().loadAd(activity, "home_page_interstitial_ad")
        assertSame(activity, UnifiedInterstitialAD.shown.activity)
        app.ttAdConfig.createInterstitialAdFactory().loadAd(activity, "home_page_interstitial_ad")
        assertSame(activity, TTNativeExpressAd.shown.shownOn)

        for (config in configs) {
            // Neither interstitial has a callback, so the unknown name shows up only as one info
            // log line per config, two in all.
            config.createInterstitialAdFactory().loadAd(activity, "nope")
        }
        assertEquals(2, ShadowLog.getLogs().count { it.msg == "unknown placement: nope" })
    }
}
