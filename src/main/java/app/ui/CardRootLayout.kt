package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The root layout of the card-shaped items and panels that the bindings inflate. */
open class CardRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /** Whether the content under the panel can still scroll: the panel shows it as its activated state. */
    fun setScrolled(scrolled: Boolean) {
        isActivated = scrolled
    }

    /** While [loading], the panel's controls take no taps (the stepwise registration's step bar). */
    fun showLoading(loading: Boolean) {
        for (i in 0 until childCount) getChildAt(i).isEnabled = !loading
    }

    /** A bottom panel casts its shadow while content scrolls under it. */
    fun setShadowVisible(visible: Boolean) {
        elevation = if (visible) resources.displayMetrics.density * 4 else 0f
    }
}

/** The same layout under the name that some bindings give it. */
typealias CardRootView = CardRootLayout
