package app.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType

/**
 * The statement-credit coupon lists' data (written from its callers): a tab's coupons (the available ones in
 * the order the member picks, or the used ones), the ids of the coupons the member may select, and whether the
 * page's screen view waits for the first answer.
 */
class CouponViewModel2 : ViewModel() {
    val resultLiveData = MutableLiveData<SealedBase9>()
    private val keys = MutableLiveData<Set<String>>()
    private var sortType = CouponSortOptions.SortType.END_DATE_ASC
    private var coupons: List<StatementCreditCoupon> = emptyList()
    private var pendingTracking = false

    fun getCouponState(): LiveData<SealedBase9> = resultLiveData

    fun getCouponsStatus(): MutableLiveData<SealedBase9> = resultLiveData

    fun getKeys(): MutableLiveData<Set<String>> = keys

    fun getSelectedIds(): LiveData<Set<String>> = keys

    fun getSortType(): CouponSortOptions.SortType = sortType

    /** The order that a new answer is shown in (CouponCallback2 reads it so). */
    fun getPageTitles(): CouponSortOptions.SortType = sortType

    fun isPendingTracking(): Boolean = pendingTracking

    fun setPendingTracking(pending: Boolean) {
        pendingTracking = pending
    }

    fun loadAvailableCoupons() = StatementCreditCouponFilter.showCouponInfo(CouponCallback2(this))

    fun loadCoupons(context: Context) =
        StatementCreditCouponFilter.showCouponList(StatementCreditCouponListType.USED, CreditCouponCallback(this))

    /** Shows [list] in [order]. */
    fun checkSynchronized(list: List<StatementCreditCoupon>, order: CouponSortOptions.SortType) {
        coupons = list
        resultLiveData.postValue(StatementCouponList(list.sortedWith(order.comparator)))
    }

    fun toggleSortType() {
        sortType = if (sortType == CouponSortOptions.SortType.END_DATE_ASC) {
            CouponSortOptions.SortType.END_DATE_DESC
        } else {
            CouponSortOptions.SortType.END_DATE_ASC
        }
        if (coupons.isNotEmpty()) {
            checkSynchronized(coupons, sortType)
        }
    }
}
