package com.garvario.mymobione.data.response.invoice

import java.util.Calendar

/**
 * The two-month invoice period (January-February, March-April, ...) that holds [issueMonth], a
 * month of this year counted from 1; months of 0 and below fall in earlier years.
 */
class QueryInvoiceListParameter(issueMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1) {

    private val year: Int
    val displayStartMonth: Int

    init {
        val months = Calendar.getInstance().get(Calendar.YEAR) * 12 + issueMonth - 1
        year = Math.floorDiv(months, 12)
        val month = Math.floorMod(months, 12) + 1
        displayStartMonth = month - (month + 1) % 2
    }

    val startMonth: String get() = monthKey(year, displayStartMonth)
    val endMonth: String get() = monthKey(year, displayStartMonth + 1)

    /** The first month of the period before this one. */
    val previousMonth: String
        get() = if (displayStartMonth == 1) monthKey(year - 1, 11) else monthKey(year, displayStartMonth - 2)

    /** The period as [format] shows it, from the year, its first month and its last month. */
    fun getDisplayPeriod(format: String): String = String.format(format, year, displayStartMonth, displayStartMonth + 1)

    private fun monthKey(year: Int, month: Int) = String.format("%04d%02d", year, month)
}
