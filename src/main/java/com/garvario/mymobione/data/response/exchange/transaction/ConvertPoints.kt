package com.garvario.mymobione.data.response.exchange.transaction

/** The result of converting points: what was used, what was obtained and for what product. */
data class ConvertPoints(
    val sumUsedPoints: String = "0",
    val obtainedPoints: String = "0",
    val productName: String = "",
)
