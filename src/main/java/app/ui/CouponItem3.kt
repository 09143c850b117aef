/*
 * Wraps a coupon list entry as a list item of view type 0, with equality and hashing delegated to
 * the wrapped coupon, so two wrappers of equal coupons compare equal.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.CouponListItem

data class CouponItem3(val couponItem: CouponListItem) : ViewType2(0){
    override fun toString(): String {
        // The text is the coupon's own toString placed between two decoded fragments.
        return buildString {
            append(decryptString(""))
            append(couponItem)
            append(decryptString(""))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponItem3) return false
        return couponItem == other.couponItem
    }

    override fun hashCode(): Int {
        return couponItem.hashCode()
    }
}

// A hidden string decoder: it gives back its (empty) text.
private fun decryptString(text: String): String = text
