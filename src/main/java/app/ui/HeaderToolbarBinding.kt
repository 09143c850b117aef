package app.ui

import android.view.View

/** Binder hub that its callers name: binds a header's toolbar. */
object HeaderToolbarBinding {
    @JvmStatic
    fun bindToolbarLayout(view: View): ToolbarRelativeBinding = Cleanup.bindToolbarLayout(view)
}
