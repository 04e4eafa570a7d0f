/*
 * Tests the base helpers under Robolectric on a FragmentActivity. The bindView tests share the ID
 * constant and the content() layout, so every host type looks up the same child. The other tests
 * cover the weighted pick over AdSource, defaultWidth in dp and the unwrapping in
 * getActivityByContext.
 */
package base

import ad.config.defaultWidth
import ad.config.random
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import base.ui.BaseFragment
import base.util.ContextCompat
import base.util.ViewFinder
import com.junyue.repository.bean.AdSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import view.binding.bindView

@RunWith(RobolectricTestRunner::class)
class BaseTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    class ContentFragment : BaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            content(requireContext())
    }

    @Test
    fun bindViewLooksUpOnFirstReadThenKeepsTheView() {
        val dialog = Dialog(activity)
        val root = content(activity)
        val fragment = ContentFragment()
        // Every lazy is created before any content exists, so the lookup must wait until the first
        // read of value.
        val lazies = listOf(
            activity.bindView<View>(ID), dialog.bindView(ID), root.bindView(ID), ViewFinder(root).bindView(ID),
            (fragment as Fragment).bindView(ID), fragment.bindView(ID)
        )
        activity.setContentView(content(activity))
        dialog.setContentView(content(activity))
        // commitNow creates the fragment's view at once, before the lazies are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val views = lazies.map { it.value!! }
        views.forEach { assertEquals(ID, it.id) }
        // Clearing the ids and reading again gives the same views, which shows the first lookup is
        // kept rather than repeated.
        views.forEach { it.id = View.NO_ID }
        assertEquals(views, lazies.map { it.value })
    }

    @Test
    fun weightedPickFollowsTheWeights() {
        // An empty list gives null, and a lone source is picked even at weight 0.
        assertNull(emptyList<AdSource>().random())
        val only = AdSource(0)
        assertSame(only, listOf(only).random())
        val weighted = AdSource(1)
        // With weights 0 and 1, the test expects the weight-1 source on all 20 picks.
        repeat(20) { assertSame(weighted, listOf(AdSource(0), weighted).random()) }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-xxhdpi")
    fun defaultWidthIsTheScreenWidthInDp() {
        assertEquals(400f, activity.defaultWidth(), 0.01f)
    }

    @Test
    fun activityIsFoundBehindWrappersOnly() {
        assertSame(activity, ContextCompat.getActivityByContext(ContextWrapper(activity)))
        assertThrows(IllegalArgumentException::class.java) {
            // The Application is a ContextWrapper whose base chain holds no Activity, so the loop
            // runs out and throws.
            ContextCompat.getActivityByContext(RuntimeEnvironment.getApplication())
        }
    }

    companion object {
        const val ID = 7

        /**
         * Gives a FrameLayout with a single child of ID, so each host finds exactly that child.
         */
        fun content(context: Context) = FrameLayout(context).apply { addView(View(context).apply { id = ID }) }
    }
}
