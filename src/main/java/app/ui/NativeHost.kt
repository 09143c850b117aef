/*
 * Contract for a switchable handler that answers a string message with a string reply.
 */
package app.ui

interface NativeHost {
    fun isEnabled(): Boolean

    fun handle(message: String): String

    fun setEnabled(enabled: Boolean)
}
