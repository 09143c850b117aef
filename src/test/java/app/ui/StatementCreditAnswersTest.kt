package app.ui

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The statement credit's answers, as the statement-credit screen's view model receives them: the first tab's
 * transactions, the applied credits' tab, and a request that cannot go out (its service is looked up
 * by hidden names, so every request of the screen ends in its error state); and a transaction's detail, as
 * the detail page's presenter receives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementCreditAnswersTest {

    private val viewModel = StatementCreditViewModel()

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun transactionsAnswerIsEmptyAListOrAnErrorWhenItCannotBeSent() {
        CouponListCallback2(viewModel, StatementCreditListType()).onResponse("""{"values":[]}""")
        settle()
        assertSame(DefaultInstance, viewModel.couponList.value)

        CouponListCallback2(viewModel, StatementCreditListType())
            .onResponse("""{"values":[{"merchantName":"Cafe","points":500},{"merchantName":"Shop","points":800}]}""")
        assertEquals(listOf("Cafe", "Shop"), (viewModel.couponList.value as StatementDetailList).items.map { it.merchantName })
        assertTrue(viewModel.getUiState().value!!.isTransactionsAvailableCouponEmpty)

        viewModel.refresh()
        settle()
        assertEquals(Status.LOADING, viewModel.progress.value!!.consume())
        assertTrue(viewModel.couponList.value is StatusCodeState4)
    }

    @Test
    fun appliedCreditsAnswerIsNoneSomeOrTheServersError() {
        CardStatusCallback(viewModel, myG()).onResponse("""{"values":[]}""")
        settle()
        assertSame(EmptyItem3, viewModel.error.value)

        CardStatusCallback(viewModel, myG()).onResponse("""{"values":[{"merchantName":"Cafe","statusCode":"APPLIED"}]}""")
        settle()
        assertEquals(1, (viewModel.error.value as StatementCreditList).items.size)

        viewModel.refreshOnDemand()
        settle()
        assertTrue(viewModel.error.value is ApiError)
    }

    @Test
    fun aDetailThatComesAgainListsItsCouponsOnce() {
        // its page (StatementCreditDetailFragment) stops at a hidden id as it shows a detail
        val page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StatementCreditCardView::class.java)) { _, _, _ -> null }
        val presenter = StatementCreditPresenterImpl(page as StatementCreditCardView)
        val answer = """{"values":[{"merchantName":"Cafe","availableCoupons":[{"couponId":"C1"},{"couponId":"C2"}]}]}"""
        repeat(2) { StatementDetailCallback(presenter, StatementDetailListType()).onResponse(answer) }
        assertEquals(listOf(null, "C1", "C2"), presenter.getCouponItems().map { it.coupon?.couponId })
    }
}
