package app.ui

class FocusHider internal constructor(internal val host: InvoiceBarcodeFragment) : SignatureUtils {
    override fun hide() {
        host.requireBinding.leftAction.inputView.clearFocus()
        // The created instance is not used.
        PasswordMaskTransformation(2)
    }
}
