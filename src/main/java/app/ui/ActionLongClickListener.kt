/*
 * Consumes a long press by asking the points page to scroll to the action's cards, passing 0.
 */
package app.ui

import android.view.View

internal class ActionLongClickListener(
    private val owner: PointsActivity,
    private val action: AbstractDefaultCtor
) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        // The action must be a PointCardListState, or this cast throws ClassCastException.
        owner.scrollToCard((action as PointCardListState).cards, 0)
        return true
    }
}
