/*
 * Opens a share dialog from the member status activity when a refresh is requested.
 */
package app.ui

import android.app.Activity

internal class ActivityFinisher2(
    private val activity: MemberStatusActivity
) : OnActionListener {
    
    override fun onRefresh() {
        ViewBinders.showShareDialog(activity as Activity)
    }
}
