package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType

/**
 * The statement-credit screen's data: the card's points (PointFetchCallback), the transactions that
 * credit can be redeemed against (CouponListCallback2, first tab), the credits applied
 * (CardStatusCallback, second tab) and the coupon badge of the toolbar (CouponListCallback).
 */
class StatementCreditViewModel : ViewModel() {
    val progress = MutableLiveData<LazyValue<Status>>()
    val navigation = MutableLiveData<Any>()
    val message = MutableLiveData<Any>()
    val result = MutableLiveData<Any>()
    val couponList = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val error: LiveData<Any> get() = errorLiveData
    private val uiState = MutableLiveData<CouponStatus>()
    private var cardId: String? = null

    fun getUiState(): LiveData<CouponStatus> = uiState
    fun getProgressStatus(): MutableLiveData<CouponStatus> = uiState
    fun getMessageData(): MutableLiveData<Any> = message
    fun getNavigationLiveData(): MutableLiveData<Any> = navigation
    fun getUiStateLiveData(): MutableLiveData<Any> = result
    fun getCouponListLiveData(): MutableLiveData<Any> = couponList
    fun getCardId(): String? = cardId
    fun setCardId(id: String?) {
        cardId = id
    }

    /** Marks the coupon state of the page asked for by [mode] (1: the card has statement-credit coupons). */
    fun setCouponStatus(mode: String, status: Int) {
        uiState.value = (uiState.value ?: CouponStatus()).copy(hasStatementCreditCoupon = status == 1)
    }

    /** Asks for the card's points for the first tab; their answer loads the tab's transactions. */
    fun onCreate() = send(PointFetchCallback(this, TRANSACTIONS_MODE, CreditCardPointResponseType()))

    /** Asks for the card's points for the applied tab. */
    fun loadCoupons() = send(PointFetchCallback(this, APPLIED_MODE, CreditCardPointResponseType()))

    /** The coupons of the toolbar's badge. */
    fun reload() {
        val callback = CouponListCallback(this)
        try {
            StatementCreditCouponFilter.showCouponList(StatementCreditCouponListType.AVAILABLE, callback)
        } catch (e: Exception) {
            callback.onError(MMOStatusCode(message = e.message))
        }
    }

    fun refresh() {
        progress.value = LazyValue(Status.LOADING)
        send(CouponListCallback2(this, StatementCreditListType()))
    }

    fun refreshOnDemand() {
        progress.value = LazyValue(Status.LOADING)
        send(CardStatusCallback(this, myG()))
    }

    // The requests' action and parameter names are hidden strings; a request that cannot be sent fails as a network error.
    private fun send(handler: JsonResponseHandler) {
        try {
            ApiProvider.getInstance().apiService.notifyWithMap(HashMap(), handler, 1)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }

    private companion object {
        // The pages' mode names are hidden strings.
        const val TRANSACTIONS_MODE = ""
        const val APPLIED_MODE = ""
    }
}

// The statement-credit list callback (CouponListCallback2) reaches the view model's data through these.

fun getCouponListLiveData(viewModel: StatementCreditViewModel): MutableLiveData<Any> = viewModel.couponList

fun getProgressLiveData(viewModel: StatementCreditViewModel): MutableLiveData<CouponStatus> = viewModel.getProgressStatus()

/** Shows the transactions whose points are below the redeemable minimum: the rows hide their redeemable amount. */
fun updateCouponList(viewModel: StatementCreditViewModel, list: List<StatementCreditCardDetail>) {
    viewModel.couponList.value = StatementDetailList(list)
}
