package app.ui

import com.garvario.mymobione.data.user.User

/** The session as the web pages and loaders read it: the member that is logged in. */
object SessionStore {
    val current: User?
        get() = SessionManager2.getCurrentUser()

    val instance: SessionStore
        get() = this

    /** The session cookie's value: the member's token. */
    fun getCookieValue(): String = current?.token ?: ""
}

/** The same session under the name that the statement and card screens give it. */
object UserSessionHolder {
    val session: User?
        get() = SessionManager2.getCurrentUser()

    fun setPendingDeepLink(link: String?) {
        SessionManager2.pendingDeepLink = link
    }
}
