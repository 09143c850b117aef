package app.ui

import android.view.View

/** Binder hub that its callers name. */
object ViewBindingFactoryText {

    @JvmStatic
    fun bindShimmer(view: View): ShimmerBinding = ViewBindingInflaters.bindShimmer(view)
}
