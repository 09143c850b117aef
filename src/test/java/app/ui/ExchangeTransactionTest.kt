package app.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 12, exchanging points: the transaction page that FragmentArgumentFactory builds for a chosen
 * exchange shows it, and the exchange request's answer, handed to the page's callback as the network
 * hands it, opens the done page. The request itself stops at the request layer, which only hidden
 * lookups set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeTransactionTest {
    private val item = BaseExchangeItemDetail("S1", "120", "Store", "Voucher", "pic", "CONVERSION", "desc", "Brand", "url", "note", "30", "5")
    private val request = ExchangeTransactionRequest(ExchangeTransactionData(item, "2", "", "C_FPC", "240", "30"))

    private fun open(page: ExchangeFragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }

    @Test
    fun anExchangeThatGoesThroughOpensTheDonePage() {
        val page = FragmentArgumentFactory.newExchangeTransactionFragment(request)
        val activity = open(page)
        val view = page.requireView()
        assertEquals("Brand Voucher", view.findViewById<TextView>(R.id.exchange_transaction_name).text.toString())
        assertEquals("240", view.findViewById<TextView>(R.id.exchange_transaction_points).text.toString())

        ExchangeTransactionCallback(request, TransactionPresenter(page), ConvertPointsResponseType())
            .onResponse("""{"values":{"sumUsedPoints":"240","obtainedPoints":"30","productName":"Voucher"}}""")

        assertEquals(ExchangeDoneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
