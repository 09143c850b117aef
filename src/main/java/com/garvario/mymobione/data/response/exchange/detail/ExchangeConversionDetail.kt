package com.garvario.mymobione.data.response.exchange.detail

/** A points-conversion product as its detail page shows it: an exchange item's detail, with the points it gives. */
class ExchangeConversionDetail : BaseExchangeItemDetail(null, null, null, null, null, null, null, null, null, null, null, null) {
    val validObtainedPoints: String
        get() = obtainedPoints ?: ""
}
