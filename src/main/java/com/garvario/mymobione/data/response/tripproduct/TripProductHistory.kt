/*
 * One redemption history entry, kept as nullable fields with non-null views over them: text falls
 * back to "", numbers fall back to 0, and the order status is resolved to an OrderStatus.
 */
package com.garvario.mymobione.data.response.tripproduct

/** A redemption of a trip product, as the redemption history shows it. */
data class TripProductHistory(
    val productName: String? = null,
    val productUnit: String? = null,
    val redeemNo: String? = null,
    val redeemDate: String? = null,
    val redeemPoint: Int? = null,
    val redeemMile: Int? = null,
    val memberNo: String? = null,
    val memberFullName: String? = null,
    val orderStatus: String? = null,
) {
    val validProductName: String get() = productName ?: ""
    val validProductUnit: String get() = productUnit ?: ""
    val validRedeemNo: String get() = redeemNo ?: ""
    val validRedeemDate: String get() = redeemDate ?: ""
    val validRedeemPoint: Int get() = redeemPoint ?: 0
    val validRedeemMile: Int get() = redeemMile ?: 0
    val validMemberNo: String get() = memberNo ?: ""
    /**
     * Matches the enum names ignoring case, and null or unknown text gives Ordered; for example,
     * "redeemed" gives Redeemed and "CANCELLED" gives Ordered.
     */
    val validOrderStatus: OrderStatus
        get() = OrderStatus.values().firstOrNull { it.name.equals(orderStatus, ignoreCase = true) } ?: OrderStatus.Ordered

    /**
     * Groups thousands in the default locale; for example, 12000 shows as "12,000" where commas
     * group, and a null redeemPoint shows "0".
     */
    fun getDisplayRedeemPoint(): String = "%,d".format(validRedeemPoint)

    fun getDisplayRedeemMile(): String = "%,d".format(validRedeemMile)
}
