/*
 * Turns multi-login events into actions on the owning activity. Choosing BIO or PATTERN continues
 * to that step. Any other choice, a type change, or a dismissal finishes the activity with a
 * result code. A dismissal first sends update(false, null) to the tracker.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType

internal class MultiLoginCallback2(
    private val owner: MultiLoginActivity
) : MultiLoginListener {
    override fun onMultiLoginTypeSelected(loginType: MultiLoginType) {
        when (loginType) {
            MultiLoginType.BIO -> MultiLoginActivity.invokeCompleteBiometric(owner)
            MultiLoginType.PATTERN -> MultiLoginActivity.invokeCompletePattern(owner)
            else -> {
                owner.finishWithResult(THG.UU() xor 0x4a990927)
            }
        }
    }

    override fun onMultiLoginTypeChanged(loginType: MultiLoginType) {
        owner.finishWithResult(30)
    }

    override fun onDismiss() {
        Analytics.AnalyticsTracker.getInstance().update(false, null)
        owner.finishWithResult(FxG.iq() xor 0xcb3ceaac.toInt())
    }

}
