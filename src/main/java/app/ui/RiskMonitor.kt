package app.ui

/**
 * HomeActivity2's notice flag: while it is set, the page shows its notice over the content until the
 * member taps it ([reset]). No caller in the code sets it, so it starts clear.
 */
class RiskMonitor private constructor() {
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun reset() {
        enabled = false
    }

    companion object {
        val store = RiskMonitor()
    }
}
