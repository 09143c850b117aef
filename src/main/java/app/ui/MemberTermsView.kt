/*
 * Defines the view side of the member-terms screen. The presenter drives it with calls for loading
 * state, term lists (first load, further pages, updates and renders), an empty state, errors given
 * as a status code or as text, acceptance and popup messages.
 */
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
    fun setLoading(loading: Boolean)
    fun updateTerms(list: ArrayList<MemberTermListItem>)
    fun onTermsAccepted()
    fun updateMemberTerms(list: ArrayList<MemberTermListItem>)
    fun renderMemberTerms(list: ArrayList<MemberTermListItem>)
    fun showPopupMessage(message: String)
}
