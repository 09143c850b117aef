/*
 * Plain JUnit tests of CouponListViewModel and CouponListTypeMapper without an Android runtime.
 * LiveData work runs on the calling thread, so each value can be read right after the call that
 * sets it. Each view model comes from CouponListViewModelFactory for one list type, and setCoupons
 * takes a number along with the coupons.
 */
package app.ui

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.garvario.mymobione.coupon.CouponListFragment.CouponListType
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.garvario.mymobione.data.response.coupon.VoucherType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The coupon list's rules: which filters a list offers, and a store filter that no longer matches. */
class CouponListRulesTest {

    @Before
    fun direct() {
        // Makes LiveData treat the test thread as the main thread and run posted work at once;
        // without it, setting values would need a main Looper.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    /**
     * Removes the delegate so later tests get the default executor again.
     */
    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun model(type: CouponListType) =
        CouponListViewModelFactory(type).create(CouponListViewModel::class.java)

    @Test
    fun marketingListsOfferTheKindsTheyHoldAndExchangedListsTheirStores() {
        val marketing = model(CouponListType.MARKETING_COUPON)
        marketing.setCoupons(1L, listOf(CouponListItem(voucherSeqId = "1", voucherType = VoucherType.C)))
        // One C voucher in a marketing list yields the all-coupons filter followed by
        // CarrierDefault.
        assertEquals(listOf(SharedEmptyState, CarrierDefault), marketing.filterList.value)

        val exchanged = model(CouponListType.EXCHANGE)
        // Two coupons from the same store yield one store filter, so duplicate store names
        // collapse.
        exchanged.setCoupons(1L, listOf(CouponListItem(storeName = "Cafe"), CouponListItem(storeName = "Cafe")))
        assertEquals(listOf(SharedEmptyState, NamedValue("Cafe")), exchanged.filterList.value)
    }

    @Test
    fun aStoreFilterThatMatchesNothingFallsBackToAllCoupons() {
        val exchanged = model(CouponListType.EXCHANGE)
        exchanged.setCoupons(1L, listOf(CouponListItem(voucherSeqId = "1", storeName = "Cafe")))
        // Cafe is chosen, then the next coupons hold only Bakery, so the choice matches nothing
        // and falls back to SharedEmptyState, showing every coupon, here only "2".
        exchanged.selectStore("Cafe")
        exchanged.setCoupons(2L, listOf(CouponListItem(voucherSeqId = "2", storeName = "Bakery")))
        assertEquals(SharedEmptyState, exchanged.selectedFilter)
        assertEquals(listOf("2"), (exchanged.uiState.value as CouponSnapshot).getCoupons().map { it.voucherSeqId })
    }

    @Test
    fun onlyCodeZeroIsTheExchangedTab() {
        // Code 0 maps to EXCHANGE; 5 and -1 map to MARKETING_COUPON, whose code is 1.
        assertEquals(CouponListType.EXCHANGE, CouponListTypeMapper.fromCode(0))
        assertEquals(CouponListType.MARKETING_COUPON, CouponListTypeMapper.fromCode(5))
        assertEquals(1, CouponListTypeMapper.toCode(CouponListTypeMapper.fromCode(-1)))
    }
}
