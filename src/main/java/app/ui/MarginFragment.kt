package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base class for fragments that can set their bottom margin at runtime.
 */
abstract class MarginFragment : Fragment() {

    /**
     * Returns the content view to which margin is applied.
     */
    abstract fun getContentView(): View

    fun setBottomMargin(bottom: Int) {
        runCatching {
            val view = getContentView()
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottom)
            view.layoutParams = lp
        }
    }
}
