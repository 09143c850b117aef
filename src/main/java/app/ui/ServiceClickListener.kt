/*
 * Starts the registration screen for a result when a view is accepted. The target id comes from
 * stored preferences if the phone is masked, otherwise from the first item of the activity's
 * message.
 */
package app.ui

import android.view.View
import app.ui.SeedGenerator as RequestKeys

class ServiceClickListener(
    private val activity: LoginActivity2
) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        val simpleMessage = activity.simpleMessage
        val itemTargetId = simpleMessage.firstItem.targetId()
        val targetId = if (activity.invokeIsPhoneMasked()) {
            AppPrefs.store.storedTargetId()
        } else {
            itemTargetId
        }

        val intent = RegistrationActivity2.createIntent(activity, targetId)
        // The request code depends on RequestKeys.seed() at click time.
        val requestCode = RequestKeys.seed() xor 0x9b802958.toInt()

        // Logging errors are swallowed so they cannot stop the activity launch.
        try {
            EventLoggerImpl.logIntentStart()
        } catch (ignored: Exception) {
        }

        activity.startActivityForResult(intent, requestCode)

        return true
    }
}
