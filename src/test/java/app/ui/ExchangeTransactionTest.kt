package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Exchanging points: the transaction page that FragmentArgumentFactory builds for a chosen
 * exchange shows it, and the exchange request's answer, handed to the page's callback as the network
 * hands it, opens the done page. What the back-end refuses (the check before an exchange or the exchange
 * itself, each through its own callback), the page says in a dialog and stays. The request itself stops
 * at the request layer, which only hidden lookups set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeTransactionTest {
    private val item = BaseExchangeItemDetail("S1", "120", "Store", "Voucher", "pic", "CONVERSION", "desc", "Brand", "url", "note", "30", "5")
    private val request = ExchangeTransactionRequest(ExchangeTransactionData(item, "2", "", "C_FPC", "240", "30"))

    @Test
    fun anExchangeThatGoesThroughOpensTheDonePage() {
        val page = FragmentArgumentFactory.newExchangeTransactionFragment(request)
        val activity = hostPage(page, FragmentActivity::class.java)
        val view = page.requireView()
        assertEquals("Brand Voucher", view.findViewById<TextView>(R.id.exchange_transaction_name).text.toString())
        assertEquals("240", view.findViewById<TextView>(R.id.exchange_transaction_points).text.toString())

        ExchangeTransactionCallback(request, TransactionPresenter(page), ConvertPointsResponseType())
            .onResponse("""{"values":{"sumUsedPoints":"240","obtainedPoints":"30","productName":"Voucher"}}""")

        assertEquals(ExchangeDoneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    private fun failure(status: Int, body: String) = VolleyError(NetworkResponse(status, body.toByteArray(), false, 0, emptyList()))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)

    @Test
    fun refusedExchangeShowsMessageWithCodeAndStays() {
        val page = FragmentArgumentFactory.newExchangeTransactionFragment(request)
        val activity = hostPage(page, FragmentActivity::class.java)
        page.requireView().findViewById<View>(R.id.exchange_transaction_loading).visibility = View.VISIBLE

        ExchangeTransactionCallback(request, TransactionPresenter(page), ConvertPointsResponseType())
            .onErrorResponse(failure(400, """{"errorCode":"E17","message":"Not enough points"}"""))

        assertTrue(dialogTexts().contains("Not enough points(E17)"))
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.exchange_transaction_loading).visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun refusedCheckShowsItsMessageAndServerDownShowsItsCode() {
        val page = FragmentArgumentFactory.newExchangeTransactionFragment(request)
        val activity = hostPage(page, FragmentActivity::class.java)
        val presenter = TransactionPresenter(page)

        VoidRequestCallback(request, presenter, VoidResponseType4())
            .onErrorResponse(failure(400, """{"errorCode":"E05","message":"Try again later"}"""))
        assertTrue(dialogTexts().contains("Try again later"))

        // a server fault has no message of the back-end's: the dialog gives the code the request layer puts in its place
        VoidRequestCallback(request, presenter, VoidResponseType4()).onErrorResponse(failure(503, "down"))
        assertTrue(dialogTexts().contains("5"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
