/*
 * View predicate whose accepts returns true for every view, so it filters nothing out.
 */
package app.ui

import android.view.View

class AcceptAllViewFilter5 internal constructor() : ViewPredicate {

	override fun accepts(view: View): Boolean {
		true.let { return@accepts it }
	}
}
