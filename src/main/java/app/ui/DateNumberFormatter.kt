/*
 * Forwards each call to AmountFormatter and returns whatever it returns, so results match
 * AmountFormatter's. @JvmStatic lets Java callers reach each function without going through
 * INSTANCE.
 */
package app.ui

import java.text.DecimalFormat
import java.text.SimpleDateFormat

/** [AmountFormatter] under the names that most of its callers use. */
object DateNumberFormatter {
    val dateFormat: SimpleDateFormat
        @JvmName("dateFormatValue") get() = AmountFormatter.dateFormat

    @JvmStatic
    fun getDateFormat(): SimpleDateFormat = AmountFormatter.dateFormat

    @JvmStatic
    fun getDecimalFormat(): DecimalFormat = AmountFormatter.decimalFormat

    @JvmStatic
    fun formatNumber(amount: String?): String = AmountFormatter.formatAmount(amount)

    @JvmStatic
    fun formatInt(value: Int): String = AmountFormatter.formatIntAmount(value)

    @JvmStatic
    fun formatWithSign(value: String?): String = AmountFormatter.formatWithSign(value)

    @JvmStatic
    fun removeGrouping(amount: String): String = AmountFormatter.removeGrouping(amount)

    @JvmStatic
    fun toInt(value: String?): Int = AmountFormatter.parseIntOrZero(value)

    @JvmStatic
    fun isSupported(code: String?): Boolean = AmountFormatter.isSupportedCode(code)

    @JvmStatic
    fun sanitize(text: String): String? = AmountFormatter.stripFormatting(text)
}
