/*
 * Builds a static lookup from StatementCreditCoupon.Status ordinals to case numbers. ACTIVE maps
 * to 1, INACTIVE maps to 2, and any other status keeps 0.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

class StatementCouponStatusMap {
    companion object {
        // Maps coupon status ordinals to switch case indices.
        @JvmField
        val `$SwitchMap$com$garvario$mymobione$data$response$creditcard$StatementCreditCoupon$Status`: IntArray

        init {
            val ordinals = IntArray(StatementCreditCoupon.Status.values().size)
            try {
                // Each assignment sits in its own try, so a constant missing at runtime only
                // leaves its slot at 0 and the remaining entries are still filled.
                ordinals[StatementCreditCoupon.Status.ACTIVE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[StatementCreditCoupon.Status.INACTIVE.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$garvario$mymobione$data$response$creditcard$StatementCreditCoupon$Status` = ordinals
        }
    }
}
