/*
 * Passes the context and app id to TTAdSdk.init to start the TT SDK.
 */
package ad.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk

object TtSdkInitializer {

    fun init(context: Context, appId: String) {
        TTAdSdk.init(context, appId)
    }
}
