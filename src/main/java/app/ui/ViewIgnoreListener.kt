/*
 * ViewPredicate that does nothing with the view and always returns true.
 */
package app.ui

import android.view.View

class ViewIgnoreListener : ViewPredicate {
    override fun accepts(view: View): Boolean {
        return true
    }
}
