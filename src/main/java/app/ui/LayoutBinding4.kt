package app.ui

/** The decoder that PackedRecord names LayoutBinding4: [LayoutBinder]'s. */
object LayoutBinding4 {
    @JvmStatic
    fun decryptText(text: String, key: Short): String = LayoutBinder.decryptText(text, key)
}
