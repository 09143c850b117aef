package com.garvario.mymobione.data.systemannounce

/** A system announcement, shown from [startTime] to [endTime] (seconds since the epoch). */
class SystemAnnounceItem(
    val title: String = "",
    val content: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
)
