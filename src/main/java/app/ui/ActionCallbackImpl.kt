/*
 * On refresh, registers the activity through LoginActivity2 and tracks a click event carrying the
 * message.
 */
package app.ui

class ActionCallbackImpl internal constructor(
    private val activity: LoginActivity2,
    private val message: String
) : OnActionListener {

    override fun onRefresh() {
        LoginActivity2.register(activity)
        EventLogger.getTracker().track(ClickEvent5(message))
    }
}
