/*
 * Declares a callback for when an exchange item at a given list position is selected.
 */
package app.ui

import com.garvario.mymobione.data.response.exchange.ExchangeItem

interface ExchangeItemListener {
    fun onExchangeItemSelected(item: ExchangeItem?, position: Int)
}
