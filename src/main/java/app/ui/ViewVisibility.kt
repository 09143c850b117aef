package app.ui

import android.view.View

/** A view's visibility for a shown/hidden flag. */
object ViewVisibility {
    fun of(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
