package com.garvario.mymobione.main.data

/** The custom JSON that a push message may carry: the message's serial number and a deep link. */
class NotificationCustomData(
    val sn: String? = null,
    val deeplinkUrl: String? = null,
)
