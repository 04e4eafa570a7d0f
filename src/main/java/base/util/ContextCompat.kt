package base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextCompat {

    /**
     * The Activity behind context, unwrapping ContextWrappers; throws when there is none.
     */
    fun getActivityByContext(context: Context): Activity {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalArgumentException("No Activity behind $context")
    }
}
