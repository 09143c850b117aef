package com.garvario.mymobione.home.exchange

/** The kind of an exchange item or transaction, under the names the back-end gives it. */
enum class ExchangeType {
    CONVERSION,
    PRODUCT,
    AMOUNT,
    EXCHANGE_TYPE_EVENT,
    EXCHANGE_TYPE_POINTS,
    GoodsCard,
    MonthCard,
    Ticket,
}
