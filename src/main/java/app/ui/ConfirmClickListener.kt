package app.ui

/**
 * Listen on the click event and notify the [TermsDialog]'s callback.
 */
internal class ConfirmClickListener(private val dialog: TermsDialog) : OnActionListener {
    override fun onRefresh() {
        BroadcastListener.Companion.appActions().openKeyboardSettings()

        EventLogger.instance().logEvent(BindingFactory6.decryptText("", ((MaskSource.value() xor ((0x13bf865d.inv() and 0x6b8183e7) or (0x6b8183e7.inv() and 0x13bf865d))) xor ShiftSource.value()).toShort()))

        // notify the callback
        dialog.callback.run()

        // dismiss dialog
        dialog.dismiss()
    }

}
