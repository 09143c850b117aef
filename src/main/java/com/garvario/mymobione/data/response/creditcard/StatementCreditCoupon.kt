package com.garvario.mymobione.data.response.creditcard

import com.garvario.mymobione.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A statement-credit coupon of the member, as its list and detail show it. */
data class StatementCreditCoupon(
    val couponId: String = "",
    val activityName: String = "",
    val status: Status = Status.ACTIVE,
    val type: Type = Type.AMOUNT,
    val discount: String? = null,
    val minTxAmt: String? = null,
    val startDate: String? = null,
    val endDate: Date? = null,
    val redeemedDate: String? = null,
    val rules: String? = null,
    val notes: String? = null,
    val transactions: List<StatementCreditCardDetail>? = null,
) {
    /** Whether the coupon can be used, with the label of each state. */
    enum class Status(val resId: Int) {
        ACTIVE(R.string.credit_coupon_status_active),
        INACTIVE(R.string.credit_coupon_status_inactive),
        WITHOUT_TIMES_LIMIT(R.string.credit_coupon_status_used),
        OUT_OF_EFFECTIVE_TERM(R.string.credit_coupon_status_expired),
        ;

        /** The state's place in a sorted list: usable coupons first. */
        val sortPriority: Int get() = ordinal
    }

    /** What the coupon takes off: an amount. */
    enum class Type {
        AMOUNT,
    }

    val validDiscount: Int get() = discount?.toIntOrNull() ?: 0
    val displayValidDiscount: String get() = "%,d".format(validDiscount)
    val displayDiscount: String get() = displayValidDiscount
    val validMinTxAmt: String get() = minTxAmt ?: ""
    val displayMinTxAmt: String get() = "%,d".format(minTxAmt?.toIntOrNull() ?: 0)
    val validDatePeriod: String
        get() = listOfNotNull(startDate, endDate?.let { SimpleDateFormat("yyyy/MM/dd", Locale.US).format(it) }).joinToString(" - ")
    val validRedeemedDate: String get() = redeemedDate ?: ""
    val validRules: String get() = rules ?: ""
    val validNotes: String get() = notes ?: ""
    val validTransactions: List<StatementCreditCardDetail> get() = transactions ?: emptyList()
}
