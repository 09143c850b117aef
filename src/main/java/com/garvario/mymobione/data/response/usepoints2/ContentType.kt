package com.garvario.mymobione.data.response.usepoints2

/** How a product opens: a native page, a single sign-on page, a web page, or in the app only. */
enum class ContentType {
    APP,
    NATIVE,
    SSO,
    WEB,
}
