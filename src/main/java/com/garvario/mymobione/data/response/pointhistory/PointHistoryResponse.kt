package com.garvario.mymobione.data.response.pointhistory

/** The points history of one card: balances and the valid records. */
data class PointHistoryResponse(
    val currPoint: String? = null,
    val currMile: String? = null,
    val lastPoint: String? = null,
    val givePoint: String? = null,
    val ctdPoint: String? = null,
    val usedPoint: String? = null,
    val shopeeCoupon: String? = null,
    val validRecords: List<PointHistoryDetail>? = null,
)
