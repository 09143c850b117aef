package com.garvario.mymobione.data.response.coupon

/**
 * A coupon in the member's coupon list. Dates come as "yyyy/MM/dd HH:mm:ss"; the list shows their
 * day. A coupon given away carries its donator, or its receiver and where the gift stands.
 */
data class CouponListItem(
    val voucherSeqId: String = "",
    val voucherNo: String? = null,
    val voucherName: String = "",
    val storeName: String? = null,
    val voucherType: VoucherType = VoucherType.UNKNOW_ERROR,
    val voucherStatus: String = "",
    val iconURL: String = "",
    val donator: String? = null,
    val receiver: String = "",
    val receivedStatus: ReceivedStatus = ReceivedStatus.RECEIVED,
    val isExpired: Boolean = false,
    val restExpiredDays: Int = -1,
    val orangePointRefTime: Long = 0L,
    val expiredDate: String? = null,
    val sendDate: String? = null,
    val usedDate: String? = null,
) {
    fun displayCoupon(): String = listOfNotNull(storeName, voucherName).filter { it.isNotEmpty() }.joinToString(" ")

    fun displayExpiredDate(): String = day(expiredDate)

    fun displaySendDate(): String = day(sendDate)

    fun displayUsedDate(): String = day(usedDate)

    private fun day(date: String?): String = date?.substringBefore(' ') ?: ""
}

/** The stores of [this] list, each once, in list order: the exchanged coupons' filter. */
fun List<CouponListItem>.generateFilterList(): List<String> =
    mapNotNull { it.storeName }.filter { it.isNotEmpty() }.distinct()
