/*
 * Holds card data as the back-end sends it, so every text field may be null; the two valid getters
 * turn a missing date into an empty string.
 */
package com.garvario.mymobione.data.response.creditcard

/** A member's credit card as the back-end lists it, with its card points. */
data class CreditCard(
    val name: String? = null,
    val imageUrl: String? = null,
    val isPrimary: Boolean = false,
    val status: CreditCardOpenStatus = CreditCardOpenStatus.OPENED,
    val cardType: String? = null,
    val originalPoints: String? = null,
    val expiringPoints: String? = null,
    val expirePointDate: String? = null,
    val issuer: String? = null,
    val displayNumber: String? = null,
    val expireDate: String? = null,
    val isVCN: Boolean = false,
    val isCube: Boolean = false,
    val shipFreeCouponCount: String? = null,
) {
    /**
     * Either date is shown as it was sent; nothing here parses or reformats it.
     */
    val validExpirePointDate: String get() = expirePointDate ?: ""
    val validExpireDate: String get() = expireDate ?: ""
}
