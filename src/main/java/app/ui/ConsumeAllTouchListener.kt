/*
 * A view predicate that accepts every view given to it, unconditionally.
 */
package app.ui

import android.view.View

class ConsumeAllTouchListener : ViewPredicate {

	override fun accepts(view: View): Boolean {
		return true
	}

}
