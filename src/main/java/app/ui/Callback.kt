package app.ui

/** What the invoice barcode page tells its host once a carrier barcode is registered. */
interface Callback {
    fun notifyChanged()
}
