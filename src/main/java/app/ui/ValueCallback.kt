package app.ui

/**
 * Callback that receives a value.
 */
interface ValueCallback<T> {
    fun accept(value: T)
}
