package app.ui

import android.view.View

class TouchHandler(internal val activity: PointsActivity) : ViewPredicate {

    override fun test(view: View): Boolean {
        // Notifies the activity's controller and always consumes the event
        activity.controller.onTouched()
        return true
    }
}
