package app.ui

import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object IncludeBinders {
    @JvmStatic
    fun bindActionButton(view: View): ImageTextBinding6 = LayoutBinders.bindImageText(view)

    @JvmStatic
    fun decode(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    /** SHA-256's compression function Σ0, used by [ViewBinders5.sha256Digest]. */
    @JvmStatic
    fun bigSigma0(x: Int): Int = Integer.rotateRight(x, 2) xor Integer.rotateRight(x, 13) xor Integer.rotateRight(x, 22)

    @JvmStatic
    fun bindBottomBar(view: View): SingleLinearBinding = ViewBindingHelper.bindLinearLayout(view)
}
