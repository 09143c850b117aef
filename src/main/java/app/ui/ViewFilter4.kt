/*
 * Accepts every view unconditionally, so any filter using it keeps all views.
 */
package app.ui

import android.view.View

class ViewFilter4 : ViewPredicate {
    override fun accepts(view: View): Boolean {
        return true
    }
}
