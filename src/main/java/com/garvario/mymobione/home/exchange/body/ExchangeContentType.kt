package com.garvario.mymobione.home.exchange.body

/** The kinds of rows in the exchange list; a row's view type is its ordinal. */
enum class ExchangeContentType {
    UNKNOWN,
    ITEM,
    ITEM_BRAND,
    TITLE,
}
