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
    /** A bottom panel casts its shadow while content scrolls under it. */
    fun setShadowVisible(visible: Boolean) {
        elevation = if (visible) resources.displayMetrics.density * 4 else 0f
    }
}

/** The same layout under the name that some bindings give it. */
typealias CardRootView = CardRootLayout
