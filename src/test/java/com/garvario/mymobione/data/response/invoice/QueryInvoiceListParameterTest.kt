/*
 * Checks how QueryInvoiceListParameter maps a month to its two-month invoice period in the current
 * year. The year is read from Calendar, so the expected strings follow the day the test runs.
 */
package com.garvario.mymobione.data.response.invoice

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The prize pages' two-month invoice periods, counted back from this year's month. */
class QueryInvoiceListParameterTest {
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    @Test
    fun monthFallsInItsTwoMonthPeriod() {
        // Month 8 falls in the July–August period, so the start is 7. previousMonth is two months
        // before the start, which is 05.
        val period = QueryInvoiceListParameter(8)
        assertEquals(7, period.displayStartMonth)
        assertEquals("${year}07", period.startMonth)
        assertEquals("${year}08", period.endMonth)
        assertEquals("${year}05", period.previousMonth)
        // The format takes the year, the start month and the end month, in that order.
        assertEquals("$year/07-08", period.getDisplayPeriod("%1\$d/%2\$02d-%3\$02d"))
    }

    @Test
    fun periodsBeforeJanuaryFallInLastYear() {
        val first = QueryInvoiceListParameter(1)
        // January's previous period begins in last year's November.
        assertEquals("${year - 1}11", first.previousMonth)
        // A month count below one wraps into last year, giving a November–December period with a
        // start of 11.
        val counted = QueryInvoiceListParameter(first.displayStartMonth - 2)
        assertEquals(11, counted.displayStartMonth)
        assertEquals("${year - 1}11", counted.startMonth)
        assertEquals("${year - 1}12", counted.endMonth)
    }
}
