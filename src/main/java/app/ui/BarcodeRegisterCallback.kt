/*
 * Passes the result of a barcode registration request back to its fragment. On success it logs an
 * analytics event, saves a decoded code and notifies the listener. On failure it gives the error
 * code to the fragment.
 */
package app.ui

import com.garvario.mymobione.data.response.invoice.InvoiceDataSource

internal class BarcodeRegisterCallback(private val parent: InvoiceBarcodeFragment) :
    InvoiceDataSource.RegisterBarcodeCallback {
    override fun onSuccess() {
        AnalyticsTracker.getInstance().logOnClickCreditCarrierRegisterSuccess()

        val noiseKey = NoiseSeed.value() xor 0x9b807aa8.toInt()
        parent.saveCode(MaskDecoder.decode("", (PadSeed.value() xor noiseKey).toShort()))
        // The code is saved before notifyChanged runs, and the safe call skips notification when
        // no listener is set.
        parent.listener?.notifyChanged()
    }

    override fun onFailure(errorCode: String, errorMessage: String) {
        parent.verifyCode(errorCode)
    }
}
