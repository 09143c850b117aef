/*
 * Drives the member terms screen by sending term requests to a new PolicyRepository and showing a
 * loading state on the view before each call. The presenter registers itself with the view on
 * construction and keeps one shared list of term items, which callers read through getMemberTerms2
 * or the module-level accessors. Requesting terms clears that list first, so it holds only items
 * from the latest request. Results come back through callback objects that receive this presenter,
 * and errors reach the view as status codes built by showError.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.MemberTermListItem
import com.garvario.mymobione.data.response.policy.source.PolicyRepository

class MemberTermsPresenter(val view: MemberTermsView): MemberTermContract {

    /**
     * Returned as the same list object by getMemberTerms2 and memberTermsOf, so callers see later
     * changes to it.
     */
    internal var memberTerms : ArrayList<MemberTermListItem>

    init {
        // Registers with the view before the list is created, so the view must not read the terms
        // during setPresenter.
        view.setPresenter(this)
        memberTerms = ArrayList()
    }

    override fun setTermAccepted(termsId: String, yesNo: Boolean) {
        view.setLoading(true)
        // Emptied before the request, so items from an earlier answer don't mix with the new ones.
        clearMemberTerms()
        val repository = PolicyRepository()
        repository.getMemberTerms( termsId, yesNo, MemberTermsCallback(this))
    }

    override fun saveTermContent(termsId: String, content: String) {
        view.setLoading(true)
        val repository = PolicyRepository()
        repository.acceptMemberTerms(termsId, content, TermsAcceptCallback(this))
    }

    override fun getMemberTerms2(): ArrayList<MemberTermListItem> {
        return memberTerms
    }


    internal fun clearMemberTerms(){

        if(memberTerms!=null && memberTerms!!.isNotEmpty()) {
            memberTerms.clear()
        }
    }

    // Falls back to a default message when no error text is given
    fun showError(errorTag:String?, errorMsg: String?) {
        val errorMessage: MMOStatusCode
        if (errorMsg == null || errorMsg.toString() == "") {
            // An empty or missing message gives an empty tag and a decoded default text, and any
            // given tag is dropped.
            errorMessage = MMOStatusCode("",
                    ViewBindingFactory6.decodeString("", (StringKeySource.value() xor 9381).toShort(), (StringKeySource.value() xor 14885).toShort()))
        } else {
            errorMessage = MMOStatusCode(errorTag ?: "", errorMsg)
        }
        view?.showStatusError(errorMessage)
    }

}

/**
 * Module-level access to the presenter's view and term list for code outside the class.
 */
internal fun viewOf(presenter: MemberTermsPresenter): MemberTermsView = presenter.view

internal fun memberTermsOf(presenter: MemberTermsPresenter): ArrayList<MemberTermListItem> = presenter.memberTerms
