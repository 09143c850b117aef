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
    /** While [loading], the panel's controls take no taps (the stepwise registration's step bar). */
    fun showLoading(loading: Boolean) {
        for (i in 0 until childCount) getChildAt(i).isEnabled = !loading
    }
}

/** The same layout under the name that some bindings give it. */
typealias CardRootView = CardRootLayout
