/*
 * Maps the three CouponActionCallback events onto MultiLoginActivity: retry finishes with a result
 * code computed from OffsetKey, refresh selects pattern login, and dismiss selects biometric login
 * when available.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType
import app.ui.RandomSource3 as OffsetKey

class MultiLoginTypeListener2 internal constructor(
    private val presenter: MultiLoginActivity,
) : CouponActionCallback {

    override fun onRetry() {
        presenter.finishWithResult(OffsetKey.value() xor (0x7e336e1a xor 0x49a737cb))
    }

    override fun onRefresh() {
        presenter.selectLoginType(MultiLoginType.PATTERN)
    }

    override fun onDismiss() {
        // Without biometric support, an error dialog is shown instead.
        if (presenter.canUseBiometric()) {
            presenter.selectLoginType(MultiLoginType.BIO)
        } else {
            presenter.showErrorDialog { MultiLoginActivity.onDialogDismiss(presenter, it) }
        }
    }
}
