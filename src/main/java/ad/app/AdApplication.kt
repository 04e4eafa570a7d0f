package ad.app

import ad.config.GdtAdConfig
import ad.config.TtAdConfig
import android.app.Application
import base.app.AppContextHolder

/**
 * The start: holds the context, then starts both ad SDKs through their configs.
 */
class AdApplication : Application() {

    lateinit var gdtAdConfig: GdtAdConfig
    lateinit var ttAdConfig: TtAdConfig

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        gdtAdConfig = GdtAdConfig()
        gdtAdConfig.initSdk()
        ttAdConfig = TtAdConfig()
        ttAdConfig.initSdk()
    }
}
