package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

class MemberTermItemListener(
    val presenter: MemberTermsDialog,
    val termItem: MemberTermListItem,
    ) : MemberTermListener {

    override fun onTermSelected(termItem: MemberTermListItem) {
        presenter.memberItem?.onTermSelected(termItem)
    }

    override fun onTermsDismissed() {
        presenter.listener.confirmButton.isEnabled = termItem.isAgree
        presenter.memberItem?.onEnabledChanged(presenter.listener.confirmButton.isEnabled)
    }
}
