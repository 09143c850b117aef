/*
 * Logging contract for events, screens, errors and warnings, extending ClickCallback.
 */
package app.ui

interface Reporter : ClickCallback {

    fun logEvent(clickLabel: String, actionLabel: String)

    fun logScreen(currentScreen: String)

    fun logError(message: String)

    fun logWarning(message: String)
}
