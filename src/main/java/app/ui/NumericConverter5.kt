package app.ui

import android.view.LayoutInflater

/** The coupon-receiving screen's binding and the decoder of its hidden strings. */
object NumericConverter5 {
    @JvmStatic
    fun initiValueUpdates(inflater: LayoutInflater): ScreenBinding = ViewBinders19.inflateToolbar(inflater, null, false)

    @JvmStatic
    fun decode(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
