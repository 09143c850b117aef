package com.garvario.mymobione.data.response.exchange.detail

/** A points-conversion product as its detail page shows it. */
data class ExchangeConversionDetail(
    val displayName: String? = null,
    val exchangeDesc: String? = null,
    val noteDesc: String? = null,
    val point: Int = 0,
    val productPic: String? = null,
)
