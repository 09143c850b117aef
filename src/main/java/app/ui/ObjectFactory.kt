/*
 * Returns a new CouponItemBinder instance on every call to create.
 */
package app.ui

object ObjectFactory {
    fun create(): CouponItemBinder {
        return CouponItemBinder()
    }
}
