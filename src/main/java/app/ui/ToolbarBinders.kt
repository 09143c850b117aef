package app.ui

import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ToolbarBinders {
    @JvmStatic
    fun bindToolbarLayout(view: View): ToolbarRelativeBinding = Cleanup.bindToolbarLayout(view)
}

/** Binds the collapsing toolbar holder of ViewBindingInflaters.bindListScreen. */
object ToolbarHolderBinders {
    @JvmStatic
    fun bindCollapsingToolbarHolder(view: View): ToolbarRelativeBinding = Cleanup.bindToolbarLayout(view)
}
