package app.ui

internal class SyncAction(
    private val context: HostScreen,
    private val inputView: TextInputView
) : ActionListener3 {

    override fun onAction() {
        context.setLoading(false)
        context.binding.secondaryField.setEndIconVisible(false)

        context.dispatcher?.openWebPage(inputView.context, context.binding.secondaryField.currentText())

        // If secondary is not equal to primary, clear primary input
        if (context.binding.secondaryField.currentText() != context.binding.primaryField.currentText()) {
            context.setInputsMatch(false)
            context.binding.primaryField.clearText()
            context.updateButtonState()
        }
    }
}
