/*
 * Gathers one point-history row's values. The constructor takes all of them as optional, and the
 * body exposes them again under other names so that each row type reads only its own.
 */
package com.garvario.mymobione.data

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail

/** What one row of the point history list shows; each row type reads its own fields. */
class PointHistoryViewValue(
    val statusCode: MMOStatusCode? = null,
    statusTitle: Int = 0,
    card: PointCard? = null,
    accumulatedPoint: String? = null,
    giftPoint: String? = null,
    availablePoint: String? = null,
    val usedPoint: String? = null,
    shopeeEvent: String? = null,
    record: PointHistoryDetail? = null,
    historyNoticeTitle: Int = 0,
) {
    val drawableResId: Int = statusTitle
    private val card: PointCard? = card
    val pointCard: PointCard
        get() = card!!
    val lastPoint: String? = accumulatedPoint
    val givePoint: String? = giftPoint
    val ctdPoint: String? = availablePoint
    val shopeeCoupon: String? = shopeeEvent
    val detail: PointHistoryDetail
        get() = record!!
    private val record: PointHistoryDetail? = record
    val showingStrResId: Int = historyNoticeTitle
}
