/*
 * Backs one row of the applied statement-credit list: the display getters format the back-end's
 * numbers, and status maps its raw code onto the enum.
 */
package com.garvario.mymobione.data.response.creditcard

/** A card transaction that statement credit was applied to: the points, coupon and amount it took off. */
data class StatementCreditAppliedItem(
    val merchantName: String? = null,
    val lastCreditNumbers: String = "",
    val transactionDate: String? = null,
    val transactionAmount: Int = 0,
    val redeemedPoint: Int = 0,
    val redeemedAmount: Int = 0,
    val redeemedCouponAmount: Int = 0,
    val isEnlargeRate: Boolean = false,
    val statusCode: String? = null,
) {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it, and a copy starts
     * collapsed.
     */
    var isExpandDetail: Boolean = false

    val validDisplayMerchant: String get() = merchantName ?: ""
    val transactionDateFormat: String get() = transactionDate ?: ""
    val displayTransactionAmount: String get() = "%,d".format(transactionAmount)
    val displayRedeemedPoint: String get() = "%,d".format(redeemedPoint)
    val displayRedeemedAmount: String get() = "%,d".format(redeemedAmount)
    val displayRedeemedCouponAmount: String get() = "%,d".format(redeemedCouponAmount)
    /**
     * Adds cash and coupon: redeemedAmount 300 plus redeemedCouponAmount 50 shows "350".
     */
    val displayRedeemedTotalAmount: String get() = "%,d".format(redeemedAmount + redeemedCouponAmount)
    val isAvailableUsedPoint: Boolean get() = redeemedPoint > 0
    val isUsedCoupon: Boolean get() = redeemedCouponAmount > 0
    /**
     * Matches the enum name exactly, so a null code, an unlisted code or "applied" in lower case
     * gives UNKNOWN.
     */
    val status: StatementedCreditAppliedStatus
        get() = StatementedCreditAppliedStatus.values().firstOrNull { it.name == statusCode } ?: StatementedCreditAppliedStatus.UNKNOWN
}
