/*
 * Declares a callback contract that extends InviteCallback with clearing, refreshing and reading
 * an optional coupon code and description.
 */
package app.ui

interface CouponCallbacks : InviteCallback {
    fun clear()
    fun getCouponCode(): String?
    fun getDescription(): String?
    fun refresh()
}
