package app.ui

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * A message with a confirm and a cancel button: confirm hands the click to [clickListener], cancel asks
 * [primaryAction] whether to close; the content is kept within the screen when shown.
 */
class ConfirmDialog(
    context: Context,
    message: String,
    onConfirm: (View) -> Unit,
    onCancel: (View) -> Unit
) : Dialog(context) {
    val binding: ConfirmDialogBinding = ConfirmDialogBinding.inflate(layoutInflater)
    val clickListener = View.OnClickListener { onConfirm(it) }
    val primaryAction = object : ViewFilter5 {
        override fun accept(v: View?): Boolean {
            onCancel(v ?: binding.cancelButton)
            return true
        }
    }

    init {
        setContentView(binding.root)
        binding.messageText.text = message
        binding.confirmButton.setOnClickListener { LayoutBindings2.onDialogButtonClick(this, it) }
        binding.cancelButton.setOnClickListener { LayoutBindings.dismissIfVisible(this, it) }
        setOnShowListener { Cleanup.resizeDialogContent(this) }
    }
}
