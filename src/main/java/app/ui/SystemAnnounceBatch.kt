/*
 * Immutable pairing of an update time with the announcement items that belong to it.
 */
package app.ui

import com.garvario.mymobione.data.systemannounce.SystemAnnounceItem

data class SystemAnnounceBatch(
    val updateTime: Long,
    val announceItems: List<SystemAnnounceItem>,
)
