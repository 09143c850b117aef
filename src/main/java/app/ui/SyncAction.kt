/*
 * On an action, stops loading and hides the secondary field's end icon. If a presenter exists, it
 * also opens a web page for the secondary text. When the two inputs differ, it marks them
 * unmatched, clears the primary text and refreshes the button state.
 */
package app.ui

internal class SyncAction(
    private val context: HostScreen,
    private val inputView: TextInputView
) : ActionListener3 {

    override fun onAction() {
        context.setLoading(false)
        context.getBindingRef().secondaryBinding.setEndIconVisible(false)

        context.getPresenter()?.openWebPage(inputView.context, context.getBindingRef().secondaryBinding.getText())

        // If secondary is not equal to primary, clear primary input
        if (context.getBindingRef().secondaryBinding.getText() != context.getBindingRef().primaryBinding.getText()) {
            context.setInputsMatch(false)
            context.getBindingRef().primaryBinding.clearText()
            context.updateButtonState()
        }
    }
}
