/*
 * Accepting any view starts the next job of the worker, which must be a JobHolder.
 */
package app.ui

import android.view.View

class ClickListener(private val worker: SealedMarkerBase) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        (worker as JobHolder).nextJob.start()
        return true
    }
}
