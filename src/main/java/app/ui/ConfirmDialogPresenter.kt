/*
 * When an action completes, builds and shows a highlighted message dialog from the fragment's
 * context. The dialog has a title, a message formatted with the customer-service phone number, and
 * two buttons. If the fragment has no context, nothing is shown.
 */
package app.ui

import android.content.Context
import app.ui.RandomSource4 as MaskSeed
import app.ui.SplitMixRandom as ShiftSeed

class ConfirmDialogPresenter internal constructor(internal val fragment: OnPrevTab) : ActionListener2 {
    override fun onComplete() {
        val context: Context? = fragment.context
        context?.let {
            val title = fragment.getString(MaskSeed.value() xor (0x60c8da75 xor 0x45bf0d72))
            // The phone number is passed as the format argument of the message resource.
            val message = fragment.getString((0x52402e5b xor 0x51ef22d0) xor 0x7cbd09ff, DeepLinkLauncher.getCustomerServicePhone())
            val closeString = fragment.getString(ShiftSeed.value() xor (0x772db3d5 xor 0x42a6b938))
            val clickListener = StartActivityOnClick(fragment)
            val positiveString = fragment.getString((0x4214c849 xor 0x489ca943) xor 0x759a6153)
            val defaultClick = DefaultDialogClick()
            // By argument order, positiveString goes with DefaultDialogClick, and closeString goes
            // with StartActivityOnClick.
            MessageDialog(
                    it,
                    title,
                    message,
                    positiveString,
                    defaultClick,
                    closeString,
                    clickListener).apply { setHighlighted(true) }.show()
        }
    }
}

/** The dialog's plain button: it closes the dialog. */
typealias DefaultDialogClick = ConsumeAllTouchListener
