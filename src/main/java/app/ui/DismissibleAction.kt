/*
 * Refresh action that runs the dismiss lambda first, then closes the snack bar.
 */
package app.ui

class DismissibleAction(
    private val onDismiss: () -> Unit,
    private val dialog: SnackBarView
) : OnActionListener {

    override fun onRefresh() {
        onDismiss.invoke()
        dialog.dismiss()
    }
}
