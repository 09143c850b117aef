package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

/**
 * A coupon dialog with a title and a message that keeps which button closed it: its cancel goes
 * to [listener], its negative button to [negativeListener], and closing it with no button to
 * [noSelectionListener] before [dismissListener] (LayoutBinders2, LayoutBindings6 hold the handlers).
 */
class CouponDialog2(
    context: Context,
    val listener: ConfirmCallback,
    val negativeListener: View.OnClickListener,
    val noSelectionListener: View.OnClickListener?,
    val dismissListener: DialogInterface.OnDismissListener?,
) : Dialog(context) {

    enum class ClickedButton { NONE, NEGATIVE }

    var clickedButton = ClickedButton.NONE

    lateinit var binding: TextPairBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBinders5.inflateRow(layoutInflater)
        setContentView(binding.root)
        binding.subtitleText.setOnClickListener { LayoutBinders2.confirmNegativeDialog(this, it) }
        setOnDismissListener { LayoutBindings6.onDialogDismiss(this, it) }
    }
}
