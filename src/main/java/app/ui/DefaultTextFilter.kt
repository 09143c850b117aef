package app.ui

internal class DefaultTextFilter : NativeHost {

    override fun lookupValue(key: String): String {
        return key
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun setEnabled(enabled: Boolean) {}

}
