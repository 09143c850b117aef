package app.ui

import android.content.Context
import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its room. */
fun View.gone() {
    visibility = View.GONE
}

/** [dp] density-independent pixels in this context's pixels. */
infix fun Context.dipToPixels(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
