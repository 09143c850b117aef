package app.ui

import android.view.View

class ClearTextClickListener(private val fragment: InvoiceBarcodeFragment) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        InvoiceBarcodeFragment.bindingOf(fragment).couponTabListener2.inputView.setText("")
        return true
    }
}
