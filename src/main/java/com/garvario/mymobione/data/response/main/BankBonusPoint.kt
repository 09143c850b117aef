package com.garvario.mymobione.data.response.main

import com.garvario.mymobione.data.PointCard

/** The member's bank bonus points: whether the member holds a bonus card, and the point cards (by type) the member has. */
data class BankBonusPoint(
    val hasBonusCard: Boolean = false,
    val pointCardTypes: List<Int>? = null,
) {
    fun toPointCardList(): ArrayList<PointCard> = ArrayList(pointCardTypes.orEmpty().map { PointCard(it) })
}
