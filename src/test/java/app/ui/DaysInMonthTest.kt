package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The registration's birthday picker (DatePickerValueListener): the day wheel's last day is
 * LayoutBinders.mapVariant(year, month), whose numbers come from the seed classes; February has 29
 * days only in a leap year.
 */
class DaysInMonthTest {

    @Test
    fun eachMonthEndsOnItsLastDay() {
        assertEquals(31, LayoutBinders.mapVariant(2023, 1))
        assertEquals(28, LayoutBinders.mapVariant(2023, 2))
        assertEquals(29, LayoutBinders.mapVariant(2024, 2))
        assertEquals(28, LayoutBinders.mapVariant(1900, 2))
        assertEquals(30, LayoutBinders.mapVariant(2023, 4))
        assertEquals(31, LayoutBinders.mapVariant(2023, 12))
    }
}
