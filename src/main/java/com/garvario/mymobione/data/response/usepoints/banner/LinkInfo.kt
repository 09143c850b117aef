package com.garvario.mymobione.data.response.usepoints.banner

/** Where a banner leads: a link and how it opens. */
data class LinkInfo(
    val url: String = "",
    val contentType: String? = null,
) {
    val validContentType: ContentType?
        get() = ContentType.values().firstOrNull { it.name.equals(contentType, true) }

    enum class ContentType {
        NATIVE,
        SSO,
        WEB,
    }
}
