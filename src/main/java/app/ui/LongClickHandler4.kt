/*
 * Long-click predicate that tells its InvoiceListFragment host the stored tag, then always accepts
 * the view.
 */
package app.ui

import android.view.View

class LongClickHandler4 internal constructor(
    private val host: InvoiceListFragment,
    private val tag: String
) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        host.notifyListener(tag)
        return true
    }
}
