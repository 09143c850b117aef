package app.ui

import android.app.Activity

/** Opens the dialler on the customer service line from the screen that shows it. */
object ActivityLauncher {
    @JvmStatic
    fun launch(activity: Activity?) {
        activity?.startActivity(DeepLinkLauncher.createCallIntent())
    }
}
