/*
 * Runs on the form action: clears loading and the primary field's error, and logs the primary text
 * if a presenter exists. A mismatched confirmation invalidates the form, clears that field and
 * refreshes the button.
 */
package app.ui

class PresenterCallback internal constructor(private val activity: LoginActivity) :
    ActionListener {
    override fun onAction() {
        activity.setLoading(false)
        activity.binding.inputSection.primaryInput.setErrorState(false)
        val presenter = activity.presenter
        if (presenter != null) {
            presenter.logWarning(activity.binding.inputSection.primaryInput.currentText())
        }
        if (activity.binding.inputSection.primaryInput.currentText() != activity.binding.inputSection.confirmInput.currentText()) {
            activity.setFormValid(false)
            activity.binding.inputSection.confirmInput.reset()
            activity.updateButton()
        }
    }
}
