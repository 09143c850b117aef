/*
 * Forwards term selection to the dialog's listener and, on dismissal, matches the summary text's
 * enabled state to the stored item's agreement.
 */
package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

class MemberTermItemListener(
    val presenter: MemberTermsDialog,
    val termItem: MemberTermListItem,
    ) : MemberTermListener {

    override fun onTermSelected(termItem: MemberTermListItem) {
        // Forwards the argument, not the constructor's termItem.
        presenter.listener.onTermSelected(termItem)
    }

    override fun onTermsDismissed() {
        presenter.binding.summaryText.isEnabled = termItem.isAgree
        presenter.listener.onEnabledChanged(presenter.binding.summaryText.isEnabled)
    }
}
