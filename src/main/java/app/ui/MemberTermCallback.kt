package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

/** Hears the member term that a check loaded, or why it could not. */
interface MemberTermCallback {
    fun onTermsLoaded(isNeedToView: Boolean, memberTermListItem: MemberTermListItem?)

    fun onTermsError(code: String?, message: String?)
}
