/*
 * Checks that two exchange data classes survive a Parcel round trip, as they do when passed
 * through intents. roundTrip writes a value, rewinds the parcel, rebuilds the value with the
 * class's CREATOR and then recycles the parcel. The tests compare the rebuilt fields, including a
 * null list.
 */
package com.garvario.mymobione.home.exchange.detail.transaction

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency
import com.garvario.mymobione.home.exchange.ExchangeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the exchange pages hand each other through intents comes out as it went in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // The read position must go back to 0; otherwise createFromParcel would start reading
        // after the written data.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the value is fully read from it.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun chosenExchangeKeepsItemQuantityAndPoints() {
        // From the assertions, the second argument is the point price (120) and the fourth is
        // productName.
        val item = BaseExchangeItemDetail("S1", "120", "Store", "Voucher", "pic", "CONVERSION", "desc", "", "url", "note", "", "5")
        // Quantity 2 at 120 points gives the 240 sumPoints; the empty third argument is not
        // checked.
        val data = roundTrip(ExchangeTransactionData(item, "2", "", "C_FPC", "240", "30"), ExchangeTransactionData.CREATOR)

        assertEquals("Voucher", data.exchangeItemDetail.productName)
        assertEquals("120", data.exchangeItemDetail.point)
        assertEquals(listOf("2", "C_FPC", "240", "30"), listOf(data.quantity, data.pointType, data.sumPoints, data.obtainedPoints))
    }

    @Test
    fun donePageDataKeepsItsCurrenciesAndAMissingListStaysMissing() {
        // A spent amount is stored as a negative number paired with its point type.
        val spent = listOf(TransactionItemCurrency(-240, "C_FPC"))
        val done = ExchangeTransactionDoneData(ExchangeType.CONVERSION, "Brand", "Voucher", "pic", "2", listOf("v1"), spent, "240", "30")

        val back = roundTrip(done, ExchangeTransactionDoneData.CREATOR)
        assertEquals(ExchangeType.CONVERSION, back.exchangeType)
        assertEquals(listOf(-240 to "C_FPC"), back.currency!!.map { it.usedPointAmount to it.usedPointType })
        // displayName joins the brand and the product name with one space.
        assertEquals("Brand Voucher", back.displayName)

        // A null currency list comes back as null, not as an empty list.
        assertNull(roundTrip(done.copy(currency = null), ExchangeTransactionDoneData.CREATOR).currency)
    }
}
