package app.ui

import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object VisibleRegistrar18 {
    @JvmStatic
    fun bindImageShimmer(view: View): ShimmerListBinding3 = LayoutBinders3.bindImageShimmer(view)

    @JvmStatic
    fun decodeText(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
