package app.ui

/** The decoder of the coupon detail intent's hidden extra names. */
object EmailPickerDoneListener {
    @JvmStatic
    fun xorDecode(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
