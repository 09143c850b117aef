package app.ui

/** A single sign-on answer that opens a web page (WebViewArgs). */
typealias OpenWebViewResult = WebViewArgs
