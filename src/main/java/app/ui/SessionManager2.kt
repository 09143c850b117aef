/*
 * Keeps the signed-in user in memory and runs the side effects of login, token refresh and logout.
 * onLogin caches the user, stores id and token through AppPrefs, sets the crash and Branch
 * identity, and passes the user to the broadcast delegate and analytics through saveUser. logout2
 * dismisses dialogs, logs out of Branch, blanks the widget barcode and resets preferences, then
 * calls clearSession before wiping web storage and cookies. clearSession resets only in-memory and
 * singleton state.
 */
package app.ui

import android.webkit.CookieManager
import android.webkit.WebStorage

import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.invoice.widget.InvoiceWidgetUtils

import io.branch.referral.Branch

object SessionManager2 {
    private var currentUser: User? = null
    var pendingDeepLink: String? = null

    fun getCurrentUser(): User? {
        return currentUser
    }

    fun onLogin(user: User) {
        currentUser = user
        AppPrefs.store.putEncryptedText(user.id)
        AppPrefs.store.putEncryptedValue(user.token)
        AppPrefs.store.putFeatureFlag(true)
        CrashReporter.setUserId(user.inviteCode)
        BranchHelper.setUserIdentity(user.inviteCode)
        saveUser(user)
        PopupManager.onResumed()
    }

    fun updateToken(newToken: String) {
        // With no current user, only the stored token changes.
        currentUser?.token = newToken
        AppPrefs.store.putEncryptedValue(newToken)
    }

    fun logout2() {
        PopupManager.dismissAllDialogs()
        Branch.getInstance().logout()
        InvoiceWidgetUtils.updateBarcode(MainApplication.getInstance(), "")
        AppPrefs.store.resetAll()
        clearSession()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        BroadcastListener.getDelegate().openRewardsPage()
        AnalyticsTracker.getTracker().clearUser()
    }

    /**
     * Unlike logout2, this leaves the in-memory user, cookies and web storage untouched and only
     * removes stored preference data.
     */
    fun clearLocalData() {
        AppPrefs.store.removeUserData()
        AppPrefs.store.removeCachedData()
        AppPrefs.store.clearLegacyKeys()
    }

    fun clearSession() {
        currentUser = null
        pendingDeepLink = null
        MainApplication.getInstance().clearVipStatus()
        BankBonusPointStore.getInstance().reset()
        OrcaMemberRepository.resetFulfill()
        StringResolver.clear()
    }

    private fun saveUser(user: User) {
        BroadcastListener.getDelegate().setCurrentUser(user)
        AnalyticsTracker.getTracker().setUser(user)
    }
}
