package app.ui

/** Watches a dialog: tells [callback] when it closed unless the close was already handled ([BindingFactory6.onDialogDismissed]). */
class DialogController(val callback: Callback) {

    fun interface Callback {
        fun onDismissed()
    }

    var isDismissHandled = false
}
