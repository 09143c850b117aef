/*
 * Wraps a StatementCreditCoupon as a ListItemType of type 1. It adds by hand the destructuring,
 * copy, equals and hashCode that a data class would give, and all of these depend on the coupon
 * alone.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import app.ui.NativeSeedHolder as KeyPad

class StatementCouponHolder(val coupon: StatementCreditCoupon): ListItemType(1) {

    operator fun component1(): StatementCreditCoupon {
        return coupon
    }

    fun copy(coupon: StatementCreditCoupon = this.coupon): StatementCouponHolder {
        return StatementCouponHolder(coupon)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Two holders are equal exactly when their coupons are equal. This matches hashCode, so
        // holders behave consistently as keys in hashed collections.
        if (other !is StatementCouponHolder) return false

        return this.coupon == other.coupon
    }

    override fun hashCode(): Int {
        return coupon.hashCode()
    }

    override fun toString(): String {
        val saltKey = KeySalt.value()
        // Decoded prefix, then the coupon, then a decoded closing character
        val prefix = TextDecoder.decode(
            "",
            (KeyBase.value() xor 0xfffff4bd.toInt()).toShort(),
            (KeyBase.value() xor (saltKey xor 0x87c1a36b.toInt())).toShort()
        )
        val couponText = coupon.toString()
        // toChar keeps only the low 16 bits of the masked KeyPad value, and that gives the closing
        // character.
        val closing = (KeyPad.value() xor 0xcb3cea91.toInt()).toChar()
        return prefix + couponText + closing
    }


}
