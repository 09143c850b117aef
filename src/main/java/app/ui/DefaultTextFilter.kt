/*
 * A NativeHost that returns each key unchanged, always reports disabled, and ignores setEnabled.
 */
package app.ui

internal class DefaultTextFilter : NativeHost {

    override fun handle(key: String): String {
        return key
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun setEnabled(enabled: Boolean) {}

}
