package app.ui

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object TextSupport {
    @JvmStatic
    fun decode(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    /** The key that xorWithKey takes its bytes from: the key as it is handed in, as nothing derives it further. */
    @JvmStatic
    fun prepareKey(key: String): String = key
}
