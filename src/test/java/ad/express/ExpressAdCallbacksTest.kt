/*
 * Tests the listeners that ExpressAdCallbacks attaches to a TT express ad. The TT banner factory
 * serves as the ExpressAdCallbacks, and each ad is built by hand over a plain view. Each test
 * builds an ad, attaches, then fires the listener, download listener, dislike callback or dislike
 * dialog that the attach stored on the ad. It then checks what reached the Recorder or the log
 * under the factory's tag.
 */
package ad.express

import ad.app.AdApplication
import ad.config.Recorder
import android.app.Activity
import android.view.View
import android.widget.ListView
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExpressAdCallbacksTest {

    private val app = RuntimeEnvironment.getApplication() as AdApplication
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The banner factory's base class implements ExpressAdCallbacks, so its tag TtBannerAdFactory
     * is also the tag read by logs().
     */
    private val callbacks = app.ttAdConfig.createBannerAdFactory() as ExpressAdCallbacks
    private val callback = Recorder()

    /**
     * Each ad is 300 wide with height 0. interactionType and dislikeInfo are set per test before
     * attaching.
     */
    private fun ad() = TTNativeExpressAd(View(activity), 300f, 0f)

    private fun logs() = ShadowLog.getLogsForTag("TtBannerAdFactory").map { it.msg }

    @Test
    fun renderResultsReachTheCallback() {
        val other = View(activity)
        val ad = ad()
        callbacks.attachExpressAdListeners(activity, ad, callback)
        // With the plain attach, the code 3 and the null message pass through, but success reports
        // the ad's own expressAdView rather than the view handed to onRenderSuccess.
        ad.interactionListener.onRenderFail(other, null, 3)
        ad.interactionListener.onRenderSuccess(other, 1f, 2f)
        assertSame(ad.expressAdView, callback.view)

        val withMsg = ad()
        callbacks.attachExpressAdListenersWithMsg(activity, withMsg, callback)
        // The WithMsg attach passes on the SDK's message and reports the view given to
        // onRenderSuccess.
        withMsg.interactionListener.onRenderFail(other, "timeout", 4)
        withMsg.interactionListener.onRenderSuccess(other, 1f, 2f)
        assertSame(other, callback.view)
        // Both attaches report the width and height passed to onRenderSuccess, 1 and 2, not the
        // ad's 300 by 0.
        assertEquals(listOf("fail null 3", "success 1.0 2.0", "fail timeout 4", "success 1.0 2.0"), callback.events)
    }

    @Test
    fun sdkDislikeChoiceClosesTheAd() {
        val ad = ad()
        callbacks.attachExpressAdListeners(activity, ad, callback)
        // The dislike callback is registered with the activity passed to attach.
        assertSame(activity, ad.dislikeActivity)
        // Cancelling records nothing, and selecting a reason records a single close.
        ad.dislikeCallback.onCancel()
        ad.dislikeCallback.onSelected(0, "不感兴趣", false)
        assertEquals(listOf("close"), callback.events)
    }

    @Test
    fun onlyDownloadAdsGetADownloadListenerThatLogsActiveOnce() {
        val browserAd = ad()
        browserAd.interactionType = 2
        callbacks.attachExpressAdListeners(activity, browserAd, callback)
        // interactionType 2 leaves downloadListener null, while 4 below gets one.
        assertNull(browserAd.downloadListener)

        val downloadAd = ad()
        downloadAd.interactionType = 4
        callbacks.attachExpressAdListeners(activity, downloadAd, callback)
        // Three active reports with the same values must log the downloading line only once.
        repeat(3) { downloadAd.downloadListener.onDownloadActive(100, 10, "app.apk", "app") }
        assertEquals(1, logs().count { it == "下载中，点击暂停" })
    }

    @Test
    fun dislikeDialogListsWordsAndPromptThenClosesOnAWord() {
        val ad = ad()
        ad.dislikeInfo = DislikeInfo(listOf(FilterWord("不感兴趣"), FilterWord("重复")), null)
        // With filter words present and true passed, a DislikeDialog is set instead of an SDK
        // dislike callback.
        callbacks.attachDislikeHandler(activity, ad, true, callback)
        assertNull(ad.dislikeCallback)
        val dialog = ad.dislikeDialog as DislikeDialog
        dialog.show()
        val list = dialog.findViewById<ListView>(android.R.id.list)!!
        // Two words put the prompt row at position 2.
        assertEquals("为什么看到此广告", list.adapter.getItem(2))
        // Clicking the prompt logs one line and leaves the dialog open. The word at position 1
        // then closes the ad and dismisses the dialog.
        list.performItemClick(null, 2, 0)
        assertEquals(listOf("点击了为什么看到此广告"), logs())
        list.performItemClick(null, 1, 1)
        assertEquals(listOf("close"), callback.events)
        assertFalse(dialog.isShowing)

        val plain = ad()
        // With no filter words, neither a dialog nor a callback is set, even with the same true
        // flag.
        plain.dislikeInfo = DislikeInfo(emptyList(), null)
        callbacks.attachDislikeHandler(activity, plain, true, callback)
        assertNull(plain.dislikeDialog)
        assertNull(plain.dislikeCallback)
    }
}
