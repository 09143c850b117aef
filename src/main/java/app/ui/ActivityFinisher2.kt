package app.ui

import android.app.Activity

class ActivityFinisher2(
    private val activity: MemberStatusActivity
) : Refreshable {
    
    override fun onRefresh() {
        ViewBinders.showShareDialog(activity as Activity)
    }
}
