package base.util

import android.view.View

/**
 * Finds views below root by id.
 */
open class ViewFinder(private val root: View) {

    fun <V : View> findView(id: Int): V? = root.findViewById<V>(id)
}
