/*
 * Answers a refresh request by showing a dialog over the held activity.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

class ActivityAction(val activity: FragmentActivity): OnActionListener{

    override fun onRefresh() {
        ActivityDialogs.showDialog(activity)
    }
}
