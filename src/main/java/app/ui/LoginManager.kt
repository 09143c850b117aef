package app.ui

/**
 * Stand-in for the sign-in service that the multi-login confirm (LayoutBindings2.onMultiLoginConfirm) hands
 * the chosen way of signing in to: sign-in services are not rebuilt. It keeps the request, which the login
 * screen goes on with.
 */
object LoginManager {
    var ssoRequest: SsoLoginRequest? = null
        private set
    var account: String? = null
        private set

    @JvmStatic
    fun getInstance(): LoginManager = this

    fun startLogin(request: SsoLoginRequest) {
        ssoRequest = request
        account = null
    }

    fun loginWithAccount(account: String) {
        this.account = account
        ssoRequest = null
    }
}

/** A single sign-on login with its entry key. */
class SsoLoginRequest(val key: String)
