/*
 * Plain JUnit over PointHistoryItems' builders: historyItems, cardItems and cardStatusItems. Each
 * test compares the sequence of row view types, then the values carried by chosen rows.
 * PointCard(1) and PointCard(5) are used to show that the notice row's text depends on the card
 * and the builder.
 */
package app.ui

import com.garvario.mymobione.R
import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail
import com.garvario.mymobione.data.response.pointhistory.PointHistoryResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rows the points page lists for a card's history (PointHistoryItems, the adapter's companion). */
class PointHistoryItemsTest {

    /**
     * Reduces rows to their viewType codes, so the order of row kinds is checked in one assertion.
     */
    private fun types(items: List<PointHistoryItem>) = items.map { it.viewType }

    @Test
    fun recordsEndWithTheLastRecordRowAndTheCardsNotice() {
        val response = PointHistoryResponse(
            lastPoint = "10", givePoint = "2", ctdPoint = "8", usedPoint = "4",
            validRecords = listOf(PointHistoryDetail("a", "2025/01/01", "5"), PointHistoryDetail("b", "2025/02/01", "-3")),
        )
        val items = PointHistoryItems.historyItems(false, PointCard(1), response)
        // The two records become rows of types 2 and 3, in record order, between the leading 0 and
        // 4 rows and the closing 998 and 999 rows.
        assertEquals(listOf(0, 4, 2, 3, 998, 999), types(items))
        assertEquals("8", items[0].value!!.ctdPoint)
        assertEquals("b", items[3].value!!.detail.title)
        // Row 4 (type 998) carries the notice text for card 1's history.
        assertEquals(R.string.point_history_notice_costco_history, items[4].value!!.showingStrResId)
    }

    @Test
    fun noRecordsShowTheEmptyStatusRowAndAMemberCardRow() {
        // With the first argument true, the first row is type 1 instead of 0. An empty record list
        // gives the 997 status row in place of record rows.
        val items = PointHistoryItems.historyItems(true, PointCard(5), PointHistoryResponse(validRecords = emptyList()))
        assertEquals(listOf(1, 4, 997, 998, 999), types(items))
        assertEquals(R.string.point_history_notice_eva, items[3].value!!.showingStrResId)
    }

    @Test
    fun aFailedRequestShowsItsStatusRowAndTheNoticeForMembersOrHistoryOnly() {
        val status = MMOStatusCode("E500", "down")

        val history = PointHistoryItems.cardItems(PointCard(1), status)
        assertEquals(listOf(0, 4, 997, 998, 999), types(history))
        // No response reached cardItems, so the first row's ctdPoint is empty.
        assertEquals("", history[0].value!!.ctdPoint)
        assertEquals(status, history[2].value!!.statusCode)
        assertEquals(R.string.point_history_notice_costco_history, history[3].value!!.showingStrResId)

        val member = PointHistoryItems.cardStatusItems(PointCard(1), status)
        assertEquals(listOf(1, 4, 997, 998, 999), types(member))
        // For the same card and status, cardStatusItems picks a different notice than cardItems.
        assertEquals(R.string.point_history_notice_costco, member[3].value!!.showingStrResId)
    }
}
