/*
 * Answers a coupon-action prompt by changing the fragment's multi-login setup. Dismiss picks
 * biometric login when it is allowed and otherwise shows a dismiss dialog. Retry refreshes
 * multi-login, and refresh switches to pattern login.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType

class MultiLoginCallback4(private val fragment: DetailFragment2) : CouponActionCallback {

    override fun onDismiss() {
        if (DetailFragment2.isBiometricAllowed(fragment)) {
            DetailFragment2.setMultiLoginType(fragment, MultiLoginType.BIO)
        } else {
            DetailFragment2.showDismissDialog(fragment) { DialogCallbacks.onDialogDismissed(fragment, it) }
        }
    }

    override fun onRetry() {
        DetailFragment2.refreshMultiLogin(fragment)
    }

    override fun onRefresh() {
        DetailFragment2.setMultiLoginType(fragment, MultiLoginType.PATTERN)
    }
}
