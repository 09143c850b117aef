/*
 * Consumes a click by passing it to the carrier page's presenter, doing nothing when there is
 * none.
 */
package app.ui

import android.view.View

internal class ClickListener2(
    private val owner: CarrierActivity
) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        owner.getPresenter()?.onPrimaryAction()
        return true
    }
}
