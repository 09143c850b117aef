package app.ui

import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.main.FpcPoint
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The points exchange detail page's presenter (ExchangePresenter2, which PointsExchangeFragment makes;
 * the page's point header binds hidden ids): what it tells the page when the member's points arrive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PointsExchangeTest {
    private val calls = mutableListOf<String>()
    private val page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MemberTermView::class.java)) { _, method, args ->
        calls.add(method.name + (args?.toList() ?: emptyList<Any?>()))
        null
    } as MemberTermView

    @Test
    fun pointsThatArriveBeforeTheItemsCostLetTheMemberPick() {
        val presenter = ExchangePresenter2(page, RuntimeEnvironment.getApplication(), "S1", PointType.C_FPC.pointType)
        FpcPointCallback2(presenter, null, PointResponseType()).onSuccess(FpcPoint("500", "500"))
        assertEquals(listOf("setButtonEnabled[true]", "updateSelection[true, 1, 0]"), calls.filter { it.startsWith("setButton") || it.startsWith("updateSelection") })
    }
}
