package com.garvario.mymobione.notify

/** What the notification list asks the back-end to do with the chosen messages. */
enum class NotifyOperate {
    READ,
    DELETE,
}
