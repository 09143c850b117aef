/*
 * Lists the screen names that analytics events carry as their source.
 */
package com.garvario.mymobione.eventtracking

/** The screens that analytics events name as their source. */
enum class GASource {
    Home,
    AvailableCouponTransactionsActivity,
    MissionDetail,
    MissionList,
    StatementCreditActivity,
    TreePointsAccount,
    UsePointsSearch,
    BankPointsHistory,
    CouponList,
    CreditCardLoggedActivity,
    CreditCardUnloggedActivity,
    FPCConversion,
    OrcaPointInfoPopup,
    RedemptionCode,
    StatementCredit,
    TreePointsExpiring,
    UsePoints,
    VIP;

    /**
     * This is the entry's name verbatim, so renaming an entry changes the value sent to analytics.
     */
    val source: String
        get() = name
}
