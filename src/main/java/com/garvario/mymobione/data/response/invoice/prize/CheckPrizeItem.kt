package com.garvario.mymobione.data.response.invoice.prize

/** The answer to an MR prize check: whether the member's invoices won, how many and for how many points. */
class CheckPrizeItem(
    val isWinning: Boolean = false,
    val validPrizeCount: String = "",
    val validSumWinPoints: String = "",
)
