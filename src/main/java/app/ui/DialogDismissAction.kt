/*
 * When refresh fires, runs the given action and then dismisses the snackbar.
 */
package app.ui

class DialogDismissAction(
    private val action: () -> Unit,
    private val dialog: CouponSnackbar
) : OnActionListener {
    override fun onRefresh() {
        action.invoke()
        dialog.dismiss()
    }
}
