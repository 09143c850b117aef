package app.ui

/** Listens to the promotion dialog that shows a count with two actions. */
interface PromoDialogListener {
    fun onClose()
}
