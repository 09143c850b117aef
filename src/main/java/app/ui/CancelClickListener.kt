/*
 * Whenever it is asked to accept a view, it marks the host activity's result as cancelled, closes
 * that activity and returns true.
 */
package app.ui

import android.app.Activity.RESULT_CANCELED
import android.view.View

class CancelClickListener internal constructor(private val activity: ExchangeHostActivity) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        activity.setResult(RESULT_CANCELED)
        activity.finish()
        return true
    }
}
