package app.ui

import com.garvario.mymobione.home.exchange.ExchangeType

/**
 * Ordinal mapping of [ExchangeType] used by switch statements.
 */
internal object ExchangeTypeSwitchMap3 {
    @JvmField
    val exchangeTypeSwitchMap: IntArray =
        IntArray(ExchangeType.values().size).also { mapping ->
            try {
                mapping[ExchangeType.CONVERSION.ordinal] = 1
            } catch (e: NoSuchFieldError) {
                // Constant missing at runtime; left unmapped.
            }
            try {
                mapping[ExchangeType.PRODUCT.ordinal] = 2
            } catch (e: NoSuchFieldError) {
                // Constant missing at runtime; left unmapped.
            }
        }
}
