package com.garvario.mymobione.data.response.system

import java.util.Calendar

/** The back-end's clock, in milliseconds since the epoch. */
data class SystemTime(
    val systemTime: Long? = null,
) {
    fun toCalendar(): Calendar? = systemTime?.let { millis ->
        Calendar.getInstance().apply { timeInMillis = millis }
    }
}
