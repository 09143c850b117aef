package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.MemberTermListItem

interface MemberTermsView : PresenterView<MemberTermContract> {
    fun showLoading(show: Boolean)
    fun showTerms(list: ArrayList<MemberTermListItem>)
    fun showMoreTerms(list: ArrayList<MemberTermListItem>)
    fun showEmptyState()
    fun showStatusError(status: MMOStatusCode)
    fun showError(msg: String)
}
