package app.ui

class FocusHider internal constructor(internal val host: InvoiceBarcodeFragment) : SignatureUtils {
    override fun hide() {
        host.binding.inputField.focusTarget().clearFocus()
        // The created instance is not used.
        FocusState(2)
    }
}
