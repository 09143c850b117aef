package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View

/** The call-us dialog's call button on the redemption error page: dials customer service. */
class IntentClickListener(private val fragment: RedeemDetailFragment) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        val phone = DeepLinkLauncher.getCustomerServicePhone()
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        return true
    }
}
