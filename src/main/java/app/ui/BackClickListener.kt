/*
 * Finishes the given DeepLinkActivity when a view is clicked, and returns true to report the click
 * as handled.
 */
package app.ui

import android.view.View

class BackClickListener(private val activity: DeepLinkActivity) :
    ViewClickHandler {

    override fun accept(view: View): Boolean {
        activity.finish()
        return true
    }
}
