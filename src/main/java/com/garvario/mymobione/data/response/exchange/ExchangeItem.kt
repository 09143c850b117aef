package com.garvario.mymobione.data.response.exchange

/** One item of the exchange list, as the back-end lists it. */
data class ExchangeItem(
    val serialId: String = "",
    val productPic: String = "",
    val displayName: String = "",
    val exchangeType: String = "",
    val point: String = "",
    val createTime: String? = null,
    val shouldShowNewLabel: Boolean = false,
)
