package com.garvario.mymobione.data.response.usepoints.banner

/** A banner of the home and use-points pages: its picture, title, tag and where it leads. */
data class Banner(
    val seqId: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val tagId: String? = null,
    val linkInfo: LinkInfo = LinkInfo(),
)
