/*
 * Moves focus between OTP fields when coupon callbacks fire, or hides the keyboard when there is
 * no next field.
 */
package app.ui

import android.view.inputmethod.InputMethodManager

class FocusRequester(
    private val firstField: NumberEditText?,
    private val fragment: OtpVerifyFragment,
    private val view: NumberEditText,
    private val lastField: NumberEditText?
) : CouponRefreshListener {
    override fun onCouponsRefreshed() {
        // requestFocus returns a Boolean, so the elvis branch runs only when firstField is null,
        // not when focus is refused.
        firstField?.requestFocus() ?: SoftInputHelper.hideSoftInput(
            fragment.activity, view, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun onCouponsFailed() {
        lastField?.requestFocus()
    }
}
