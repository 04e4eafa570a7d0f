/*
 * Checks under Robolectric that the application started is AdApplication and that its onCreate has
 * run. The context holder must hold the application, and both SDKs must report the configured app
 * ids.
 */
package ad.app

import base.app.AppContextHolder
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.comm.managers.GDTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdApplicationTest {

    @Test
    fun startHoldsContextAndStartsBothSdks() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(AdApplication::class.java, app.javaClass)
        // AppContextHolder stores applicationContext, which for an Application is the Application
        // itself, so the two are the same object.
        assertSame(app, AppContextHolder.getContext())
        assertEquals("YOUR_GDT_APP_ID", GDTAdSdk.getAppId())
        assertEquals("YOUR_TT_APP_ID", TTAdSdk.getAppId())
    }
}
