/*
 * Both actions behave the same way. Each dispatches an empty string with the activity to the
 * overlay host and then dismisses that activity's overlay.
 */
package app.ui

import android.app.Activity

class ShareActionHandler(private val activity: Activity) : PointsActionListener {

    override fun onPrimaryAction() {
        OverlayHost.dispatch("", activity)
        OverlayHost.dismissOverlay(activity)
    }

    override fun onSecondaryAction() {
        OverlayHost.dispatch("", activity)
        OverlayHost.dismissOverlay(activity)
    }
}
