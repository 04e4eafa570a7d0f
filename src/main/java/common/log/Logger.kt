/*
 * Thin wrappers that pass the tag and message to android.util.Log at info and debug level.
 */
package common.log

import android.util.Log

object Logger {

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
