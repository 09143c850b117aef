/*
 * When a check is cleared, sends the content layout's current value to the presenter's logError.
 */
package app.ui

class StateChangeListener(
    private val owner: LoginActivity
) : CheckedStateListener {
    override fun onChecked(isChecked: Boolean) {
        if (isChecked.not()) {
            val presenter = owner.presenter
            // If the presenter is null, nothing is logged.
            presenter?.logError(owner.binding.contentLayout.valueView.currentValue())
        }
    }
}
