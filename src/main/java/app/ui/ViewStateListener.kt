/*
 * On action, resets the login presenter's state with false and deactivates the action button in
 * its content binding.
 */
package app.ui

class ViewStateListener(private val presenter: LoginActivity) : ActionListener3 {
    override fun onAction() {
        presenter.resetState(false)
        val binding = presenter.binding
        binding.content.actionButton.setActive(false)
    }
}
