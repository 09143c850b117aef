package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.BarcodeResponse
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import com.garvario.mymobione.data.response.invoice.InvoiceListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.text.ParseException
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * E-invoice rewards: what the invoice page's presenter (InvoiceListPresenterImpl, with its
 * barcode and list callbacks) tells the page. The page itself (InvoiceListFragment) stops as it
 * opens, at its barcode card's binding (ViewBindingHelper2.bindImageLayout reads an id of the seed
 * family that matches no resource), so the page's calls are recorded here. Requests stop at the
 * request layer (ViewBinders2.getInstance() throws, as only hidden lookups set it up) and come back
 * through the callbacks' error paths; an answer is handed to a callback as the network hands it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvoiceListPresenterTest {
    private val calls = ArrayList<String>()

    private val page = object : InvoiceView {
        override fun setPresenter(presenter: InvoiceListView) = Unit
        override fun showMessage(message: String) { calls += "barcode $message" }
        override fun showLoading() = Unit
        override fun showDialog(title: String, message: String) { calls += "dialog $title" }
        override fun showStatusError(status: MMOStatusCode) { calls += "error" }
        override fun showStatusWarning(status: MMOStatusCode) { calls += "warning" }
        override fun hideLoading() = Unit
        override fun onLoadingFinished() = Unit
        override fun showInvoices(invoices: ArrayList<InvoiceItem>) { calls += "invoices " + invoices.joinToString { it.num } }
        override fun showEmpty() { calls += "empty" }
        override fun showTitle(title: String) = Unit
        override fun showNotice(notice: String) { calls += "notice $notice" }
    }
    private val presenter = InvoiceListPresenterImpl(page)

    private fun invoice(num: String) = InvoiceItem(num, "Shop", "0", "100", arrayListOf())

    @Test
    fun aFailedBarcodeRequestShowsTheWarningAndARegisteredBarcodeIsShown() {
        presenter.refresh()
        assertEquals(listOf("warning"), calls)

        calls.clear()
        // the month's list is asked for next; it stops at DateUtils.currentCalendar, whose date pattern is hidden
        assertThrows(ParseException::class.java) {
            BarcodeCallback(presenter).onFetchedData(BarcodeResponse("/AB12+CD", "0912345678"))
        }
        assertEquals(listOf("barcode /AB12+CD"), calls)
    }

    @Test
    fun withNoBarcodeThePhoneIsShownToRegisterOne() {
        BarcodeCallback(presenter).onFetchedData(BarcodeResponse("", "0912345678"))
        assertEquals(listOf("notice 0912345678"), calls)
    }

    @Test
    fun theListShowsAtMostThreeInvoicesAcrossPeriodsOrItsEmptyStateOrItsFailure() {
        val list = InvoiceListCallback2(presenter)
        list.onFetchedData(InvoiceListResponse(listOf(
            InvoiceListResponse.Period(listOf(invoice("A1"), invoice("A2"))),
            InvoiceListResponse.Period(null),
            InvoiceListResponse.Period(listOf(invoice("B1"), invoice("B2"))))))
        list.onFetchedData(InvoiceListResponse(listOf(InvoiceListResponse.Period(emptyList()))))
        list.onDataNotAvailable("", "down")
        assertEquals(listOf("invoices A1, A2, B1", "empty", "dialog ", "error"), calls)
    }
}
