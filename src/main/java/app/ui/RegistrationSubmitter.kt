/*
 * Handles query text during registration. A changed query is stored as the form's password, and
 * then the next registration screen is started with that form. The host's button is then
 * re-enabled and a click event is tracked. A submitted query is reported to analytics as an error
 * instead.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.membership.data.model.RegistrationForm

class RegistrationSubmitter internal constructor(
    internal val form: RegistrationForm,
    internal val host: HostScreen,
    internal val context: RegistrationActivity5
) : SearchListener {
    override fun onQueryChanged(text: String) {
        form.setPWD(text)
        // Continue the registration flow with the entered password
        val intent = RegistrationIntents.createRegistrationIntent(context as Context, form)
        try {
            // Errors here are swallowed so that startActivity still runs.
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        host.startActivity(intent)
        host.setButtonEnabled(true)
        val tracker = EventTracker.getInstance()
        val string = host.getString(0x7f1203da)
        tracker.trackEvent(ClickNamedEvent(string))
    }

    override fun onQuerySubmitted(text: String) {
        Analytics.tracker().trackError(MessageException(text))
    }
}
