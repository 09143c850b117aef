/*
 * Checks that each coupon sort type's comparator orders statement credit coupons by end date and
 * keeps the WITHOUT_TIMES_LIMIT coupon last. The test sorts one fixed list of four coupons with
 * each comparator and compares the resulting ids.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon.Status
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** The statement credit's available coupons, in the order the member toggles: usable coupons first, then by end date. */
class StatementCreditCouponSortTest {

    /**
     * The end date is parsed as yyyy/MM/dd with Locale.US; a null end gives a coupon without an
     * end date.
     */
    private fun coupon(id: String, status: Status, end: String?) =
        StatementCreditCoupon(couponId = id, status = status, endDate = end?.let { SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(it) })

    /**
     * The list is deliberately unsorted, so neither expected order can come from the input order.
     */
    private val coupons = listOf(
        coupon("used", Status.WITHOUT_TIMES_LIMIT, "2026/01/01"),
        coupon("late", Status.ACTIVE, "2026/12/31"),
        coupon("open", Status.ACTIVE, null),
        coupon("soon", Status.ACTIVE, "2026/06/30"),
    )

    /**
     * sortedWith returns a new list, so the shared coupons list is left unchanged between the
     * tests.
     */
    private fun order(type: CouponSortOptions.SortType) = coupons.sortedWith(type.comparator).map { it.couponId }

    @Test
    fun soonestEndingFirstAndACouponWithoutEndLast() {
        // Traced order: soon (06/30) comes before late (12/31), then open with no end date, then
        // used, even though its 2026/01/01 end date is the earliest.
        assertEquals(listOf("soon", "late", "open", "used"), order(CouponSortOptions.SortType.END_DATE_ASC))
    }

    @Test
    fun latestEndingFirstKeepsUsedCouponsLast() {
        // Only the dated active coupons swap places; open still follows them and used stays last.
        assertEquals(listOf("late", "soon", "open", "used"), order(CouponSortOptions.SortType.END_DATE_DESC))
    }
}
