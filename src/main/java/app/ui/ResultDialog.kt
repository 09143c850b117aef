package app.ui

import android.app.Dialog
import android.content.Context

/** A dialog that hands its result to [resultCallback] once; closed without one, it hands on null. */
class ResultDialog(context: Context, val resultCallback: Callback) : Dialog(context) {

    fun interface Callback {
        fun onResult(result: Any?)
    }

    var resultDelivered = false

    init {
        setOnDismissListener { LayoutBindings2.onResultDialogDismiss(this, it) }
    }
}
