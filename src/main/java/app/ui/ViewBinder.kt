package app.ui

import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinder {
    @JvmStatic
    fun bindPair(view: View): PairBinding = ViewBindingFactory8.bindDualView(view)

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)
}
