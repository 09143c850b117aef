package app.ui

import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object IncludedBindings {
    @JvmStatic
    fun bind(view: View): ImageTextsBinding = Cleanup.bindImageTextLayout(view)
}
