/*
 * Lazy view lookups by id for activities, dialogs, views, fragments and ViewFinder. Each one
 * resolves on first access and caches the result, and none is synchronized, so read them from the
 * main thread.
 */
package view.binding

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import base.ui.BaseFragment
import base.util.ViewFinder

fun <V : View> Activity.bindView(@IdRes id: Int) = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<V>(id)
}

fun <V : View> Dialog.bindView(id: Int) = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<V>(id)
}

fun <V : View> View.bindView(id: Int) = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<V>(id)
}

/**
 * Throws a NullPointerException if read before the fragment's view exists.
 */
fun <V : View> Fragment.bindView(@IdRes id: Int) =
    lazy(LazyThreadSafetyMode.NONE) { view!!.findViewById<V>(id) }

fun <V : View> BaseFragment.bindView(@IdRes id: Int) =
    lazy(LazyThreadSafetyMode.NONE) { requireContentView().findViewById<V>(id) }

fun <V : View> ViewFinder.bindView(id: Int) =
    lazy(LazyThreadSafetyMode.NONE) { findView<V>(id) }
