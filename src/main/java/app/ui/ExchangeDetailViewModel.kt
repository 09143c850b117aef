/*
 * Abstract view model that loads one exchange detail through reqAdapter and exposes loading,
 * status, error and paging state as LiveData. load sends a request unless status already holds an
 * ExchangeDetailHolder or markSeen(getEndpoint()) returns true; otherwise it flags loading and
 * hands an ExchangeDetailCallback to the adapter. awaitDetail does nothing until requestLoad has
 * run. Before a holder is in status it falls back to load; after that it fetches detail2, maps the
 * result to an error state and drives paging. Subclasses supply the endpoint, params, type token,
 * page limits and the fetch itself.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.google.gson.reflect.TypeToken
import kotlin.math.min

/**
 * T fixes the detail type that getTokenType describes for parsing; mode is only read back through
 * the overridable getMode.
 */
abstract class ExchangeDetailViewModel<T: ExchangeDetail2>(
    private val mode: Int,
    private val reqAdapter: ApiReqAdapter
) : BaseMembershipViewModel() {
    protected open fun getMode(): Int = mode

    var detail: T? = null
        internal set

    protected var detail2: PointBase? = null

    // 是否正在讀取中
    internal val _isLoadingMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    // 是否正在讀取中
    val isLoading: LiveData<Boolean> = _isLoadingMutableLiveData

    // API 回應狀態
    internal val _statusMutableLiveData = MutableLiveData<AbstractConstantsHolder>()
    val status: LiveData<AbstractConstantsHolder> = _statusMutableLiveData

    /**
     * Starts at EmptyState19; awaitDetail resets it there before each fetch, then posts
     * DefaultLayer or ContentWrapper.
     */
    private val _errorMutableLiveData: MutableLiveData<BaseObject> = MutableLiveData(EmptyState19)
    val error: LiveData<BaseObject> = _errorMutableLiveData

    // 分頁狀態
    private val _pagingStateMutableLiveData = MutableLiveData<AbstractConfig>()
    val pagingStateLiveData: LiveData<AbstractConfig> = _pagingStateMutableLiveData

    /**
     * One-based page cursor; updatePaging clamps it to getMaxPage before publishing it.
     */
    private var currentPage: Int = 1

    fun load() {
        // 已讀取，不再讀取
        if (_statusMutableLiveData.value is ExchangeDetailHolder<*>) return

        // A true result from markSeen for this endpoint also ends here, before loading is flagged
        // or any request is sent.
        if (markSeen(getEndpoint())) return

        val resDataType =
            getTokenType()

        val callback = ExchangeDetailCallback(this, resDataType)
        // postValue hands the flag to the main thread asynchronously; it is queued before the
        // request is issued.
        _isLoadingMutableLiveData.postValue(true)

        reqAdapter.invokeWithParams(
            getEndpoint(),
            getParams(),
            callback
        )
    }

    /**
     * Gate for awaitDetail; requestLoad sets it and nothing in this class clears it.
     */
    private var loadRequest: Boolean = false

    fun requestLoad() {
        loadRequest = true
    }

    suspend fun awaitDetail() {
        if (!loadRequest) return

        // With no loaded holder yet, fire the request instead of fetching, and skip paging this
        // round.
        if (!(_statusMutableLiveData.value is ExchangeDetailHolder<*>)) {
            load()
            return
        }

        _errorMutableLiveData.postValue(EmptyState19)

        detail2 = fetchDetail()

        // No detail means DefaultLayer is shown and paging is marked ended.
        if (detail2 == null) {
            _errorMutableLiveData.postValue(DefaultLayer)
            _pagingStateMutableLiveData.postValue(EndOfListItem)
            return
        } else {
            _errorMutableLiveData.postValue(ContentWrapper(detail2!!))
        }

        // A non-positive page size means no paging, so the list is marked ended right away.
        if (getPageSize() > 0) {
            updatePaging(currentPage)
        } else {
            _pagingStateMutableLiveData.postValue(EndOfListItem)
        }
    }

    fun incrementPage() {
        val nextPage = currentPage + 1
        updatePaging(nextPage)
    }

    fun decrementPage() {
        val previousPage = currentPage - 1
        updatePaging(previousPage)
    }

    /**
     * Checks run in order: zero total pages posts SharedInstance, then no more data posts
     * DefaultState6, and only then is the page changed. Example: pageSize 20, maxPage 3, page 5
     * gives currentPage 3 and ExchangeRule(3, 60, false, true).
     */
    private fun updatePaging(page: Int) {
        if (getTotalPages() <= 0) {
            _pagingStateMutableLiveData.postValue(
                SharedInstance
            )
            return
        }

        if (!hasMore()) {
            _pagingStateMutableLiveData.postValue(
                DefaultState6)
            return
        }

        currentPage = min(page, getMaxPage())

        _pagingStateMutableLiveData.postValue(
            ExchangeRule(
                currentPage, getPageSize()*(currentPage),
                currentPage + 1 <= getMaxPage(),
                currentPage > 1
            )
        )
    }

    abstract fun onDetailLoaded(detail: T)
    protected abstract fun getTokenType(): TypeToken<BasicRestfulObjectResponse<T>>
    protected abstract fun getEndpoint(): String

    /** What the load's callback reaches: the endpoint, and its release once answered. */
    internal val endpoint: String get() = getEndpoint()

    internal fun clearErrorMessage(key: String) = onKeyReleased(key)
    protected abstract fun getParams(): Map<String, String>?

    protected abstract fun getPageSize(): Int

    protected abstract fun getTotalPages(): Int

    protected abstract fun getMaxPage(): Int

    protected abstract fun hasMore(): Boolean

    protected abstract suspend fun fetchDetail(): PointBase?
}
