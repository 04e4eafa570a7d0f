package base.app

import android.content.Context

/**
 * Holds the application context; the Application calls init() first thing.
 */
object AppContextHolder {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getContext(): Context = context
}
