/*
 * Maps an ordinal position to its ExchangeContentType. An out-of-range index such as -1 throws, is
 * caught, and yields UNKNOWN.
 */
package app.ui

import com.garvario.mymobione.home.exchange.body.ExchangeContentType

object ExchangeContentTypeResolver {

    @JvmStatic
    fun typeFromIndex(position: Int): ExchangeContentType {
        return try {
            ExchangeContentType.values()[position]
        }
        catch (error: Exception) {
            ExchangeContentType.UNKNOWN
        }
    }
}
