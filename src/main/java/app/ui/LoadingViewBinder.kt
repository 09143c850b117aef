package app.ui

import android.view.View

/** Binds the loading row of the carousel. */
object LoadingViewBinder {

    @JvmStatic
    fun bind(view: View): TextRowBinding2 = ViewBindingHelper4.bindLinearLayout(view)
}
