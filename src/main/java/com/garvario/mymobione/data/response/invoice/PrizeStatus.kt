package com.garvario.mymobione.data.response.invoice

/** Whether a period's invoices won, as tracked for the prize-status pages. */
enum class PrizeStatus {
    UNKNOWN,
    UNAVAILABLE,
    WIN,
    LOSE;

    val status: String get() = name
}
