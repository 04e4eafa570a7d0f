package base.util

import android.content.Context

object DisplayUtils {

    /**
     * Screen width in pixels.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
