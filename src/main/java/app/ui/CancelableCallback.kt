/*
 * Forwards a confirmed dialog to the fragment's presenter so redemption continues; cancel does
 * nothing.
 */
package app.ui

class CancelableCallback(private val fragment: CouponDetailFragment2) : ConfirmListener {

    override fun onConfirm() {
        // 繼續兌換流程
        fragment.presenter.airMejorRedemption()
    }

    override fun onCancel() {
    
    }
}
