package com.garvario.mymobione.notify.data.model

/** A notification's content: an HTML body and an optional button that opens [url]. */
class NotifyMessageDetail(
    val notifyTitle: String? = null,
    val html: String? = null,
    val btnWording: String? = null,
    val url: String? = null,
) {
    val isUrlValid: Boolean get() = !url.isNullOrBlank()
}
