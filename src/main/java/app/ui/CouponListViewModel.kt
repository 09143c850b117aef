/*
 * Keeps the state of a coupon list screen. setCoupons stores a fetched list, rebuilds the filter
 * options only while the AVAILABLE sub-view is shown, and posts a filtered CouponSnapshot through
 * publishState. requestCoupons turns loading on and sends a request through a provider and service
 * found by reflection, passing a CouponRequestCallback that holds this view model. selectStore,
 * processVoucher and showError all work on the same coupons, updateId, selectedFilter and
 * subDisplayState. The companion object hands the mutable error and loading LiveData to outside
 * code.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.garvario.mymobione.data.response.coupon.VoucherType
import com.garvario.mymobione.data.response.coupon.generateFilterList
import java.lang.reflect.InvocationTargetException
import kotlin.collections.hashMapOf
import kotlin.collections.emptyList

class CouponListViewModel(
    val couponType: CouponListFragment.CouponListType,
    private val defaultFilterList: List<LabeledType>
) : ViewModel() {

    private val _filterList = MutableLiveData<List<LabeledType>>()
    val filterList: LiveData<List<LabeledType>> = _filterList

    /**
     * defaultFilterList must not be empty, or building the view model throws here.
     */
    var selectedFilter: LabeledType = defaultFilterList[0]

    /**
     * Stays null until setCoupons runs, and showError sets it back to null.
     */
    private var coupons: List<CouponListItem>? = null // all coupon list
    /**
     * Copied into every CouponSnapshot, so an observer can tell which load a snapshot belongs to.
     */
    private var updateId: Long = 0
    private val _uiState = MutableLiveData<BaseMarker>()
    val uiState: LiveData<BaseMarker> = _uiState

    private val _error = MutableLiveData<LazyValue<BaseHolder2>>()
    val error: LiveData<LazyValue<BaseHolder2>> = _error

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    // 儲存目前子畫面
    var subDisplayState: CouponDisplayState.SubDisplayCouponUiState =
        CouponDisplayState.SubDisplayCouponUiState.AVAILABLE
        set(value) {
            // isChanged is set only on a real change, and nothing here sets it back to false.
            if (field != value) isChanged = true
            field = value
        }

    var isChanged = false


    // 設置優惠卷數據
    fun setCoupons(updateId: Long, inputCoupons: List<CouponListItem>) {
        this.updateId = updateId
        coupons = inputCoupons

        // While another sub-view is shown, the filter options are left as they were and only the
        // state is republished.
        if (subDisplayState == CouponDisplayState.SubDisplayCouponUiState.AVAILABLE) {
            val newFilterList = when (couponType) {
                CouponListFragment.CouponListType.MARKETING_COUPON -> buildMarketingFilters(
                    inputCoupons
                )

                else -> buildStoreFilters(inputCoupons)
            }

            // 如果發現 filter 是和現有的是不一樣的（店家有更新，資料空後意事包含店家列表）
            // 更新可以下拉的資料
            if (hasFilterChanged(newFilterList)) {
                _filterList.postValue(newFilterList)
            }
        }
        // 更新篩選過的data
        publishState()
    }

    // 向伺服器發出請求；類別、方法與參數名稱皆為混淆字串，以反射呼叫
    fun requestCoupons(code: String) {
        // Each request parameter key and value is computed at runtime from helper calls, and
        // codeKey is the key that carries the caller's code.
        val codeKey = RSE.XU(
            "",
            (XT.TJ() xor 0x37940a50 xor SgG.zp()).toShort(),
            (SgG.zp() xor (0x496f1af4 xor 0x3fdc282 xor 0x4a92e180)).toShort()
        )
        // Loading is turned on here, and nothing in this method turns it off.
        _loading.postValue(true)

        val firstKeyShift = (0x1167a002 xor 0x1167a24b xor SgG.zp()).toShort().toInt()
        val firstKeyOffset = (UTG.HJ() xor 0x783e4349 xor SgG.zp()).toShort().toInt()
        val firstKey = decode("") { value, index -> value - (firstKeyShift + index) + firstKeyOffset }
        val firstValueShift = (UTG.HJ() xor (FxG.iq() xor 0xcb3c83cd.toInt())).toShort().toInt()
        val firstValueStep = (XT.TJ() xor (0x12ee299c xor 0x257a6801) xor UTG.HJ()).toShort().toInt()
        val firstValue = decode("") { value, index -> value - ((index * firstValueStep) xor firstValueShift) }
        val prefixShift = (UTG.HJ() xor (0x165bcbc4 xor 0x2cf5b79d xor 0x3aae2f2f)).toShort().toInt()
        val prefixOffset = (FxG.iq() xor 0xcb3c85f0.toInt() xor UTG.HJ()).toShort().toInt()
        val prefix = decode("") { value, index -> prefixShift + index + value - prefixOffset }
        val prefixedKeyShift = (UTG.HJ() xor (0x33e845f7 xor 0x437d1ecf xor 0x70955503)).toShort().toInt()
        val prefixedKeyStep = (UTG.HJ() xor (0x7ee41246 xor 0x7ee47c0e)).toShort().toInt()
        val prefixedKey = decode("") { value, index -> ((index * prefixedKeyStep) xor prefixedKeyShift) + value }
        // The map holds three entries: a fixed pair, the raw code, and the code with a computed
        // prefix.
        val params = hashMapOf(firstKey to firstValue, codeKey to code, prefixedKey to prefix + code)

        val providerClass = Class.forName(ESE.UU("", (SgG.zp() xor 0xcbdb83a7.toInt() xor SHG.od()).toShort()))
        val providerGetter = providerClass.getDeclaredMethod(
            PSE.VU(
                "",
                (vU.eo() xor 0x9b807b54.toInt() xor THG.UU()).toShort(),
                (THG.UU() xor (0x452673aa xor 0x4526554f)).toShort()
            )
        )
        // InvocationTargetException is unwrapped, so callers see the exception the invoked method
        // threw; a null cause becomes a NullPointerException.
        val provider = (try {
            providerGetter.isAccessible = true
            providerGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as ApiProvider

        val serviceClass = Class.forName(wSE.JU("", (0x5f420e9 xor 0x5f43d2a xor vU.eo()).toShort()))
        val serviceShift = (0x32a64f1c xor 0x32a662b5 xor vU.eo()).toShort().toInt()
        val serviceGetter = serviceClass.getMethod(decode("") { value, index -> (serviceShift xor index) + value })
        val service = (try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as ApiService

        // The callback holds this view model and the requested code.
        val callback: JsonResponseHandler = CouponRequestCallback(this, code, RequestHelper())
        val requestClass = Class.forName(vSE.BU("", (0x359854ae xor 0x25ccc8b2 xor 0x105492fe xor THG.UU()).toShort()))
        val typeShift = (THG.UU() xor (0x67846a5b xor 0x67847da7)).toShort().toInt()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(decode("") { value, index -> typeShift + typeShift + typeShift + index + value }),
            Class.forName(KSE.GU("", (0x48000f44 xor 0xb7ff91fb.toInt() xor SHG.od()).toShort())),
            Int::class.java
        )
        val requestShift = (XT.TJ() xor (0x87cd5fa xor 0xd881773 xor 0x5f4a001)).toShort().toInt()
        val request = requestClass.getMethod(
            decode("") { value, index -> requestShift + requestShift + index + value },
            *parameterTypes
        )
        try {
            request.isAccessible = true
            // The arguments match parameterTypes in order: the map, the callback, then the Int 0.
            request.invoke(service, params, callback, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * The defaults come first, then DefaultItem2 if any coupon has type M, then CarrierDefault if
     * any has type C; a list with only one C coupon gives the defaults plus CarrierDefault.
     */
    private fun buildMarketingFilters(inputCoupons: List<CouponListItem>): MutableList<LabeledType> {
        val marketingFilters = mutableListOf<LabeledType>().apply {
            addAll(defaultFilterList)
            if (inputCoupons.find { it.voucherType == VoucherType.M } != null) {
                add(DefaultItem2)
            }
            if (inputCoupons.find { it.voucherType == VoucherType.C } != null) {
                add(CarrierDefault)
            }
        }
        return marketingFilters
    }

    /**
     * The default filters come first, then one NamedValue for each label from generateFilterList,
     * in that order.
     */
    private fun buildStoreFilters(inputCoupons: List<CouponListItem>): List<LabeledType> {
        val existingLabels = inputCoupons.generateFilterList()
        return mutableListOf<LabeledType>().apply {
            addAll(defaultFilterList)
            addAll(existingLabels.map { NamedValue(it) })
        }
    }

    /**
     * Only the order of displayName values is compared, so a different order counts as a change; a
     * null current value counts as empty, so the first non-empty list always posts.
     */
    private fun hasFilterChanged(newFilterList: List<LabeledType>): Boolean {
        val oldLabels = _filterList.value.orEmpty().map { it.displayName }
        val newLabels = newFilterList.map { it.displayName }
        return oldLabels != newLabels
    }

    /**
     * Picking the filter that is already selected does nothing; a new choice republishes only in
     * the AVAILABLE sub-view.
     */
    fun selectStore(store: String) {
        if (selectedFilter.displayName != store) {
            selectedFilter = with(TypeResolver) { store.toEmployeeType() }
            if (subDisplayState == CouponDisplayState.SubDisplayCouponUiState.AVAILABLE) {
                publishState()
            }
        }
    }

    private fun publishState() {
        // 取得要顯示目前狀態的優惠卷清單
        val filteredCoupons =
            if (subDisplayState == CouponDisplayState.SubDisplayCouponUiState.AVAILABLE) {
                filterCoupons()
            } else {
                // Other sub-views show the whole stored list, with no filter.
                coupons ?: emptyList()
            }
        // Runs only when the stored list has coupons but the current filter matches none of them.
        if (filteredCoupons.isEmpty() && !coupons.isNullOrEmpty()) {
            // The filter is switched by SharedEmptyState's display name through selectStore, which
            // republishes.
            selectStore(SharedEmptyState.displayName) // 如果是篩選結果是空的，顯示 ALL
        } else {
            // When there are no coupons at all, an empty snapshot is posted.
            _uiState.postValue(CouponSnapshot(updateId, filteredCoupons))
        }
    }

    private fun filterCoupons(): List<CouponListItem> {
        return coupons?.filter { coupon ->
            when (selectedFilter) {
                // SharedEmptyState keeps every coupon; the carrier and M filters match on voucher
                // type, and any other filter matches on store name.
                SharedEmptyState -> true
                CarrierDefault -> coupon.voucherType == VoucherType.C
                DefaultItem2 -> {
                    coupon.voucherType == VoucherType.M
                }
                else -> coupon.storeName == selectedFilter.displayName
            }
        } ?: emptyList()
    }

    // Drops a coupon that has been handled from the list
    fun processVoucher(voucherSeqId: String) {
        // Removes every coupon with this id; if no list is stored, it stays null.
        coupons = coupons?.filterNot { it.voucherSeqId == voucherSeqId }
        publishState()
    }

    fun showError(errorResult: MMOStatusCode) {
        // Clearing the list means a later processVoucher has nothing to filter until setCoupons
        // runs again.
        coupons = null
        _uiState.postValue(ErrorStatus(errorResult))
    }

    // 依混淆器的規則解碼字串；transform 由字元值與位置算出結果
    private inline fun decode(encoded: String, transform: (Int, Int) -> Int): String {
        // The array is sized to the encoded length, and length counts the code points actually
        // written.
        val codePoints = IntArray(encoded.length)
        val reader = sJG(encoded)
        var length = 0
        while (reader.UrG()) {
            val codePoint = reader.NrG()
            val glyph = uxG.OA(codePoint)
            // Each code point is mapped by its glyph, transform gets that value and the output
            // position, and the glyph maps the result back.
            codePoints[length] = glyph.xXG(transform(glyph.gXG(codePoint), length))
            length++
        }
        return String(codePoints, 0, length)
    }

    companion object {
        /**
         * Returns the mutable LiveData itself, so code outside the class can post errors and
         * loading states.
         */
        fun getErrorData(viewModel: CouponListViewModel) = viewModel._error
        fun getLoadingData(viewModel: CouponListViewModel) = viewModel._loading
    }
}
