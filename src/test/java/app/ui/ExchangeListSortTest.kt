/*
 * Drives the exchange list without its screen: a JSON answer goes through
 * CategoryExchangeCallback.onReturnCodeSuccess into an ExchangePresenter, which reports to a
 * ListScreen that records what it was told. The sort order is read from the static
 * ExchangeSorter.defaultSort, so each case sets it before handing over an answer, and an @After
 * hook restores it. The row tests build the adapter directly and bind one holder several times.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.ExchangeItem
import com.garvario.mymobione.eventbus.bonus.EnumSortingType
import com.garvario.mymobione.home.exchange.SpecialCategory
import com.garvario.mymobione.network.ReturnCode
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The exchange list: the category's items, as the answer hands them to CategoryExchangeCallback,
 * come to the list in the order the sort menu set (ExchangeSorter), and an empty answer shows the empty
 * state; ExchangeAdapter makes and binds the list's rows. PointsExchangeActivity, the list's screen, stops
 * at AppBaseActivity's hidden lookups; here a recording view stands in its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeListSortTest {
    /**
     * Records only the two outcomes the tests check: the items passed to showItems and whether
     * showEmpty ran. Every other view call is ignored.
     */
    private class ListScreen : ExchangeView {
        var shown: List<ExchangeItem>? = null
        var empty = false
        override fun setPresenter(presenter: PointsPresenter?) {}
        override fun showLoading() {}
        override fun dismissLoading() {}
        override fun showLoadingProgressDialog() {}
        override fun dismissLoadingProgressDialog() {}
        override fun showLoading2() {}
        override fun hideLoading() {}
        override fun showEmpty() { empty = true }
        override fun showContent() {}
        override fun showItems(exchangeItems: List<ExchangeItem>) { shown = exchangeItems }
        override fun showPointsLoading() {}
        override fun showMessage(err: String) {}
        override fun showStatusError(errCode: MMOStatusCode) {}
        override fun openMemberBinding() {}
    }

    /**
     * The point and createTime orders differ for every item (points 300, 100, 200 and times 20,
     * 30, 10 for a, b, c), so each sort gives a distinct order.
     */
    private val answer = JSONObject(
        """{"values":{"list":[
            {"serialId":"a","point":"300","createTime":"20"},
            {"serialId":"b","point":"100","createTime":"30"},
            {"serialId":"c","point":"200","createTime":"10"}]}}"""
    )

    /**
     * Sets the shared sort order, hands the answer over as a successful return and gives back the
     * shown serialIds. The !! fails the test if the callback showed the empty state instead of a
     * list.
     */
    private fun listedIn(order: EnumSortingType, items: JSONObject = answer): List<String> {
        ExchangeSorter.defaultSort = order
        val screen = ListScreen()
        CategoryExchangeCallback(ExchangePresenter(screen)).onReturnCodeSuccess(ReturnCode.Success, items)
        return screen.shown!!.map { it.serialId }
    }

    /**
     * defaultSort is static and outlives a test, so it goes back to NEW whatever order the last
     * call set.
     */
    @After
    fun resetOrder() {
        ExchangeSorter.defaultSort = EnumSortingType.NEW
    }

    @Test
    fun itemsComeInTheOrderTheSortMenuSet() {
        // NEW keeps the answer's own order.
        assertEquals(listOf("a", "b", "c"), listedIn(EnumSortingType.NEW))
        // ENTER_TIME puts the largest createTime first: 30, 20, 10 gives b, a, c.
        assertEquals(listOf("b", "a", "c"), listedIn(EnumSortingType.ENTER_TIME))
        // POINTS_HIGH runs 300, 200, 100, and POINTS_LOW runs the other way.
        assertEquals(listOf("a", "c", "b"), listedIn(EnumSortingType.POINTS_HIGH))
        assertEquals(listOf("b", "c", "a"), listedIn(EnumSortingType.POINTS_LOW))
    }

    @Test
    fun anItemWhosePointsOrTimeIsNoNumberComesLast() {
        // x has a point that is no number and no createTime at all, and it leads the answer, so
        // the sorts have to move it.
        val withUnreadable = JSONObject(
            """{"values":{"list":[
                {"serialId":"x","point":"-"},
                {"serialId":"a","point":"300","createTime":"20"},
                {"serialId":"b","point":"100","createTime":"30"},
                {"serialId":"c","point":"200","createTime":"10"}]}}"""
        )
        // x ends last whether the sort is ascending or descending, while the readable items keep
        // the order they had without it.
        assertEquals(listOf("b", "a", "c", "x"), listedIn(EnumSortingType.ENTER_TIME, withUnreadable))
        assertEquals(listOf("a", "c", "b", "x"), listedIn(EnumSortingType.POINTS_HIGH, withUnreadable))
        assertEquals(listOf("b", "c", "a", "x"), listedIn(EnumSortingType.POINTS_LOW, withUnreadable))
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyState() {
        val screen = ListScreen()
        // A successful return with an empty list takes the empty branch: showEmpty runs and
        // showItems never does, so shown stays null.
        CategoryExchangeCallback(ExchangePresenter(screen))
            .onReturnCodeSuccess(ReturnCode.Success, JSONObject("""{"values":{"list":[]}}"""))
        assertTrue(screen.empty)
        assertEquals(null, screen.shown)
    }

    /** One row of the category's list, as the adapter makes it, bound to each item in turn (a recycled row). */
    private fun rowBoundTo(category: String, vararg items: ExchangeItem): View {
        val adapter = ExchangeAdapter(object : ItemCallback<ExchangeItem> { override fun onItemClick(item: ExchangeItem) {} })
        adapter.setCategory(category)
        adapter.setItems(items.toList())
        // Only one holder is made, from the first item's view type, and it is bound to every item
        // in turn. The row therefore ends showing the last item, drawn over whatever the earlier
        // binds set.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        items.indices.forEach { adapter.onBindViewHolder(holder, it) }
        return holder.itemView
    }

    /**
     * Collects the TextViews under a view, depth first, so the row's text can be searched without
     * knowing its ids.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRecycledRowShowsThePriceOfAPointsItem() {
        // the brand category's name is hidden and reads empty here, as the adapter's own category does
        val row = rowBoundTo("", ExchangeItem("p", displayName = "Mug", exchangeType = "PRODUCT", point = "700"),
            ExchangeItem("q", displayName = "Cup", exchangeType = "EXCHANGE_TYPE_POINTS", point = "500"))
        // The row was first bound to a PRODUCT item of 700 points. After the rebind, single
        // requires exactly one TextView holding 500, and that view must be visible.
        assertEquals(View.VISIBLE, textViews(row).single { it.text.contains("500") }.visibility)
    }

    @Test
    fun anItemWithNoExchangeTypeIsListed() {
        // The item is built without an exchangeType argument, in the FPC_CONVERSION category, and
        // its display name must still reach one of the row's TextViews.
        val row = rowBoundTo(SpecialCategory.FPC_CONVERSION.name, ExchangeItem("e", displayName = "Gift", point = "100"))
        assertTrue(textViews(row).any { it.text.toString() == "Gift" })
    }
}
