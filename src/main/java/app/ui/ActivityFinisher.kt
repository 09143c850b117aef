/*
 * Answers each refresh by casting its ActivityHolder to Activity, which must succeed, and showing
 * the share dialog.
 */
package app.ui

import android.app.Activity

class ActivityFinisher(private val activity: ActivityHolder) :
  OnActionListener {
  override fun onRefresh() {
    ViewBinders.showShareDialog(activity as Activity)
  }
}
