package app.ui

import android.app.Activity

class ShareActionHandler(private val activity: Activity) : PointsActionListener {

    override fun onActionA() {
        OverlayHost.dispatch("", activity)
        OverlayHost.dismissOverlay(activity)
    }

    override fun onActionB() {
        OverlayHost.dispatch("", activity)
        OverlayHost.dismissOverlay(activity)
    }
}
