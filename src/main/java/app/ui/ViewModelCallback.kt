/*
 * Adapts dialog actions to RewardsViewModel. Each action first sets state17; confirm then reports
 * the event, while showAlert and dismiss request rewards again.
 */
package app.ui

class ViewModelCallback(private val viewModel: RewardsViewModel) : DialogActions {

    override fun confirm(title: String?, message: String?, button: String?) {
        if (title == null) {
            viewModel.state17.value = IdleState3
        } else {
            viewModel.state17.value = PointTotal(title)
        }
        viewModel.reportEventFrom(title, message, button)
    }

    /**
     * The title and message are ignored here.
     */
    override fun showAlert(title: String, message: String) {
        viewModel.state17.value = IdleState3
        viewModel.requestRewards()
    }

    override fun dismiss() {
        viewModel.state17.value = EmptyState2
        viewModel.requestRewards()
    }

}
