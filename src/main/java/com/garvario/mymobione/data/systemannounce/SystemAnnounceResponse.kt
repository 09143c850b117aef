package com.garvario.mymobione.data.systemannounce

/** The published system announcements and when they were last changed (seconds since the epoch). */
class SystemAnnounceResponse(
    val lastUpdateTime: Long = 0,
    val list: List<SystemAnnounceItem>? = null,
) {
    /** The announcements published after [lastUpdateTime] that still show at [currentTime]. */
    fun filterUnReadAnnouncementList(lastUpdateTime: Long, currentTime: Long): List<SystemAnnounceItem> =
        list.orEmpty().filter { it.startTime > lastUpdateTime && it.startTime <= currentTime && currentTime <= it.endTime }
}
