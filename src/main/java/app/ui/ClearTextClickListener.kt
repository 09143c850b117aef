/*
 * Clears the fragment's right-action input text whenever a view is offered, then accepts that
 * view.
 */
package app.ui

import android.view.View

class ClearTextClickListener(private val fragment: InvoiceBarcodeFragment) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        fragment.requireBinding.rightAction.inputView.setText("")
        return true
    }
}
