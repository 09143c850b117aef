/*
 * Callback contract with three no-argument hooks that an implementer must supply.
 */
package app.ui

interface CouponActionCallback {
    fun onDismiss()
    fun onRetry()
    fun onRefresh()
}
