/*
 * A coupon offered to one transaction; its getters put 0 or an empty string in place of missing
 * values.
 */
package com.garvario.mymobione.data.response.creditcard.statementcredit

/** A statement-credit coupon that a transaction can use. */
data class AvailableStatementCreditCoupon(
    val couponId: String = "",
    val activityName: String = "",
    val discount: Int? = null,
    val endDate: String? = null,
    val minTransactionAmount: Int? = null,
) {
    val validDiscount: Int get() = discount ?: 0
    val displayValidDiscount: String get() = "%,d".format(validDiscount)
    val displayValidEndDate: String get() = endDate ?: ""
    /**
     * A missing minimum reads "0", and 1500 reads "1,500" in an English locale.
     */
    val displayValidMinTransactionAmount: String get() = "%,d".format(minTransactionAmount ?: 0)
}
