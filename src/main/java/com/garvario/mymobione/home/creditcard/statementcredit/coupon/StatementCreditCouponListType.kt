package com.garvario.mymobione.home.creditcard.statementcredit.coupon

/** The pages of the statement-credit coupon list, in their order; [value] is what requests send. */
enum class StatementCreditCouponListType(val value: String) {
    AVAILABLE("AVAILABLE"),
    USED("USED");

    companion object {
        @JvmStatic
        fun fromPosition(position: Int): StatementCreditCouponListType = values()[position]
    }
}
