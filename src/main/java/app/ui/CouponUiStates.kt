package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.garvario.mymobione.data.response.coupon.Vouchers

/**
 * The coupon screen's state: each list's last answer (marketing coupons and exchanged coupons),
 * the list on show, and the requests still under way. Its lists' pages read it.
 */
class CouponUiStates : ViewModel() {

    /** The back-end's two coupon lists. */
    enum class CouponApiType {
        MARKETING_COUPON,
        EXCHANGE,
    }

    val isLoading = MutableLiveData(false)
    val exchangeAvailable = MutableLiveData<Boolean>()
    val errorStatus = MutableLiveData<ErrorStatus>()
    val viewCommandSingleLiveEvent = MutableLiveData<ViewCommand>()
    val pendingApiTypes: MutableSet<CouponApiType> = mutableSetOf()

    /** The last answers: marketing coupons, exchanged coupons. */
    var mmoData: Vouchers? = null
    var vouchers: Vouchers? = null

    var listType: CouponListFragment.CouponListType = CouponActivity.DEFAULT_TAB_TYPE
        private set

    private val couponState = MutableLiveData<BaseMarker>()

    /** The coupons of the list on show, as they last came. */
    fun couponState(): LiveData<BaseMarker> = couponState

    fun updateListType(type: CouponListFragment.CouponListType) {
        listType = type
        updateCouponList(type, System.currentTimeMillis())
    }

    /** Shows [type]'s last answer, under [requestId], if [type] is the list on show. */
    fun updateCouponList(type: CouponListFragment.CouponListType, requestId: Long) {
        if (type != listType) return
        val answer = if (type == CouponListFragment.CouponListType.MARKETING_COUPON) mmoData else vouchers
        answer?.let { couponState.postValue(CouponSnapshot(requestId, it.available)) }
    }

    fun selectListType(type: CouponListFragment.CouponListType, requestId: Long) = updateCouponList(type, requestId)

    fun isExchangeAvailable(available: List<CouponListItem>, requestId: Long): Boolean = available.isNotEmpty()

    fun getList(available: List<CouponListItem>, requestId: Long): Boolean = isExchangeAvailable(available, requestId)

    /** Asks for [type]'s coupons unless a request for them is under way. */
    fun fetchCoupons(type: CouponApiType) {
        if (!pendingApiTypes.add(type)) return
        isLoading.postValue(true)
        val listener = if (type == CouponApiType.MARKETING_COUPON) CouponVoucherCallback(this) else CouponExchangeCallback(this)
        val callback = VouchersCallback(this, type, listener, System.currentTimeMillis(), VoucherResponseToken())
        // The list's action name is a hidden string: where the request cannot be sent it ends as a failed one.
        try {
            ApiProvider.getInstance().apiService.notifyWithMap(HashMap(), callback, 1)
        } catch (e: Exception) {
            callback.onErrorResponse(VolleyError(e))
        }
    }
}
