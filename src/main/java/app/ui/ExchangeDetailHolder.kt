/*
 * Wraps one ExchangeDetail2 value as an AbstractConstantsHolder and keeps its exact subtype T.
 */
package app.ui

import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2

data class ExchangeDetailHolder<T : ExchangeDetail2>(
    val exchangeDetail: T
) : AbstractConstantsHolder()
