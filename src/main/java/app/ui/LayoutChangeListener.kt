/*
 * One-shot layout listener: on the first layout change it updates the fragment's keyboard state,
 * then removes itself from summarySection.
 */
package app.ui

import android.view.View

class LayoutChangeListener(private val binding: InvoiceBarcodeFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

        binding.updateKeyboardState()

        binding.requireBinding.summarySection.removeOnLayoutChangeListener(this)
    }
}
