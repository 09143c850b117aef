/*
 * Carries a web view's target URL and type, exposing the type as an integer with a seed-derived
 * fallback.
 */
package app.ui

import app.ui.RandomSource as MaskProvider

data class WebViewArgs(
    private val targetUrl: String,
    private val webViewType: String,
) : BaseObject() {
    val url get() = targetUrl
    val viewType get() = webViewType
    fun getWebViewTypeAsInt() = webViewType.toIntOrNull() ?: (MaskProvider.current() xor 0xFA1BF72F.toInt())
}
