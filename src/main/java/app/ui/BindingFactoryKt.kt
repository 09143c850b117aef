package app.ui

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object BindingFactoryKt {
    @JvmStatic
    fun decodeText(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    @JvmStatic
    fun getText(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    @JvmStatic
    fun scrambleText(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    @JvmStatic
    fun valueOf(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    @JvmStatic
    fun decryptText(value: String, cipherType: Short, cipherType2: Short): String = BindingFactory8.decryptString(value, cipherType, cipherType2)
}
