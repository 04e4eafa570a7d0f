package base.ui

import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    /**
     * The fragment's content view; throws before onCreateView has returned one.
     */
    fun requireContentView(): View = requireView()
}
