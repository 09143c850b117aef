package app.ui

/**
 * Called before the share screen starts, inside a try that swallows its failures; nothing in its
 * caller says what it clears, so it does nothing.
 */
object CleanupHelper {
    @JvmStatic
    fun doCleanup() {
    }
}
