/*
 * Reloads the owning InvoicePrizeActivity on each check and accepts every view.
 */
package app.ui

import android.view.View

class ClickDismissListener internal constructor(private val owner: InvoicePrizeActivity) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        owner.reload()
        return true
    }
}
