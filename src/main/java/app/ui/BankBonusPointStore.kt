package app.ui

import com.android.volley.VolleyError
import com.garvario.mymobione.data.response.main.BankBonusPoint
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints
import java.util.LinkedList
import java.util.Queue

/**
 * The member's bank, tree and group points: one store for the whole app. The bank bonus points are
 * asked for once and kept (until [reset] or a forced refresh); the callers that wait for them are
 * told together when the answer comes (BankBonusPointHandler), as are those waiting for the tree
 * points (TreePointCallback). Requests go through [dispatcher], or the app's when there is none.
 */
class BankBonusPointStore(private val dispatcher: ActionDispatcher?) : NearExpirePointsView {
    private var bankBonusPoint: BankBonusPoint? = null
    private var loading = false
    private var busy = false
    private var nearExpirePoints: NearExpirePoints? = null
    private var forceRefresh = true
    private val pointCallbacks = mutableListOf<BankPointsCallback>()
    private val stateCallbacks = mutableListOf<PayloadListener>()
    private val callbacks: Queue<DialogActions> = LinkedList()

    /** The member's bank type, 0 while the member's data cannot be read. */
    val memberTypeSafely: Int
        get() = try {
            MainApplication.getInstance().user.memberBankType
        } catch (e: Throwable) {
            0
        }

    /** Tells [listener] whether the member holds a bonus card, asking the back-end when the points are not known yet. */
    fun requestPoints(listener: PayloadListener) {
        val point = bankBonusPoint
        if (point != null) {
            listener.onPayload(CardState(point.hasBonusCard))
            return
        }
        stateCallbacks.add(listener)
        fetchBankPoint()
    }

    fun loadPoints(callback: BankPointsCallback, showDialog: Boolean) {
        val point = bankBonusPoint
        if (point != null) {
            callback.onBankBonusLoaded(point)
            return
        }
        pointCallbacks.add(callback)
        fetchBankPoint()
    }

    fun forceRefreshGetBankPoint() {
        bankBonusPoint = null
        loading = false
        fetchBankPoint()
    }

    /** Hands [callback] the member's tree, bank and Orca points when they come. */
    override fun showPointsError(callback: DialogActions) {
        callbacks.add(callback)
        fetchTreePoints()
    }

    fun forceRefreshGetExpireTreePoints() {
        busy = false
        fetchTreePoints()
    }

    /** Hands [callback] the expiring points kept from the last answer, or asks the back-end (NearExpirePointsCallback2 keeps the answer) when there are none or a refresh is due. */
    override fun showNearExpirePoints(callback: RestfulCallback<NearExpirePoints>) {
        val points = nearExpirePoints
        if (points != null && !forceRefresh) callback.onSuccess(points) else send(NearExpirePointsCallback2(callback, NearExpirePointsResponseType()))
    }

    override fun loadGroupPoint(callback: JsonResponseHandler) = send(callback)

    override fun loadCreditCard(callback: BankPointsCallback, showDialog: Boolean) = loadPoints(callback, showDialog)

    override fun reset() {
        bankBonusPoint = null
        loading = false
        busy = false
        pointCallbacks.clear()
        stateCallbacks.clear()
        callbacks.clear()
    }

    private fun fetchBankPoint() {
        if (loading) return
        loading = true
        send(BankBonusPointHandler())
    }

    private fun fetchTreePoints() {
        if (busy) return
        busy = true
        send(TreePointCallback(TreePointTypeToken(), this))
    }

    // The request's action and parameter names are hidden strings; a request that cannot be sent fails as a network error.
    private fun send(handler: JsonResponseHandler) {
        try {
            (dispatcher ?: ApiProvider.getInstance().apiService).notifyWithMap(HashMap(), handler, 1)
        } catch (e: Throwable) {
            handler.onErrorResponse(VolleyError(e))
        }
    }

    companion object {
        @JvmField
        val instance = InstanceHolder.instance.getSharedState()

        val store get() = this
        val memberInfo get() = this
        val deviceInfo get() = this

        @JvmStatic
        fun getInstance(): BankBonusPointStore = instance

        fun getMemberTypeSafely(): Int = instance.memberTypeSafely

        /** The app-wide store's [BankBonusPointStore.forceRefreshGetExpireTreePoints], for the callers that name the class. */
        fun forceRefreshGetExpireTreePoints() = instance.forceRefreshGetExpireTreePoints()

        val isHasBonusCard: Boolean get() = instance.bankBonusPoint?.hasBonusCard == true

        fun getBankBonusPoint(): BankBonusPoint? = instance.bankBonusPoint

        fun setNearExpirePoints(points: NearExpirePoints?) {
            instance.nearExpirePoints = points
        }

        fun setForceRefresh(forceRefresh: Boolean) {
            instance.forceRefresh = forceRefresh
        }

        fun setBankBonusPoint(point: BankBonusPoint?) {
            instance.bankBonusPoint = point
        }

        fun setLoading(loading: Boolean) {
            instance.loading = loading
        }

        fun getPointCallbacks(): MutableList<BankPointsCallback> = instance.pointCallbacks

        fun getStateCallbacks(): MutableList<PayloadListener> = instance.stateCallbacks

        fun getCallbacks(store: BankBonusPointStore): Queue<DialogActions> = store.callbacks

        fun setBusy(store: BankBonusPointStore, busy: Boolean) {
            store.busy = busy
        }
    }
}

/** The store of the member's expiring tree points, under the name the navigation gives it. */
typealias ExpirePointsRepository = BankBonusPointStore
