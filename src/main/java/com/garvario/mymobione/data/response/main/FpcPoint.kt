package com.garvario.mymobione.data.response.main

/** The member's FPC points: the balance and the part still valid. */
data class FpcPoint(val fpcPoint: String = "", val validPoint: String = "") {
    val points: Int
        get() = fpcPoint.toIntOrNull() ?: 0
}
