/*
 * Opens the dialer for a customer service number when its view is clicked. It clears expired
 * registry tasks first, and returning true marks the click as handled.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.garvario.mymobione.data.firebase.CustomerServicePhone

class CallPhoneClickListener(
    private val activity: CustomerServiceActivity,
    private val phone: CustomerServicePhone
) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        // Create intent to dial the phone number
        val intent = DeepLinkLauncher.createDialIntent(phone.phone)

        // Any exception from the cleanup is ignored, so the dial intent still starts.
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }

        activity.startActivity(intent)
        return true
    }
}
