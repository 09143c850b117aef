package com.garvario.mymobione.data.response.usepoints.banner

/** A tag that the banners are filtered by. */
data class BannerTag(val tagId: String? = null, val tagName: String? = null) {
    val validTagId: String
        get() = tagId ?: ""

    val validTagName: String
        get() = tagName ?: ""

    companion object {
        /** The tag that shows every banner. */
        @JvmField
        val all = BannerTag()
    }
}
