package com.garvario.mymobione.home.exchange.detail

import com.garvario.mymobione.R

/** The exchange detail page's bottom button: its text and whether it can be pressed. */
enum class ExchangeDetailBottomTextType(val enabled: Boolean, val textResourceId: Int) {
    EXCHANGED(true, R.string.exchange_detail_bottom_exchange),
    POINTS_NOT_ENOUGH(false, R.string.exchange_detail_bottom_points_not_enough),
    OUT_OF_STOCK(false, R.string.exchange_detail_bottom_out_of_stock),
    MAX_LIMIT(false, R.string.exchange_detail_bottom_max_limit),
    CANNOT_EXCHANGE(false, R.string.exchange_detail_bottom_cannot_exchange),
    BETA2(false, R.string.exchange_detail_bottom_beta2),
}
