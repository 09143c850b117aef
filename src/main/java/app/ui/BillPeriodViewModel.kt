package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The tree points summary of GroupPointActivity: the total with its bank and Orca shares, whether
 * the member holds a tree points card, and the points about to expire.
 */
class BillPeriodViewModel(
    private val actionDispatcher: ActionDispatcher,
    private val dataStore: NearExpirePointsView,
    private val apiApi1: Int,
    private val tile: BroadcastListener,
) : ViewModel() {

    /** Told when a tree points answer has come in. */
    fun interface Navigator {
        fun notifyResult(result: String?, code: String?, detail: String?)
    }

    @JvmField
    val stateLive = MutableLiveData<BaseModel>()

    private val resultLive = MutableLiveData<ExpiryState>()
    val result: LiveData<ExpiryState> = resultLive

    /** Whether the member holds a tree points card, once asked. */
    var orca: Boolean? = null

    @JvmField
    var navigator: Navigator = Navigator { _, _, _ -> }

    fun getStateLive(): MutableLiveData<BaseModel> = stateLive

    fun getNavigator(): Navigator = navigator

    fun getMemberId(): Int = apiApi1

    fun isMember(): Boolean = apiApi1 == 1

    fun getOrcaFlag(): Boolean? = orca

    /** Asks the store for the member's tree points; their answer (LoginCallback2) makes the summary. */
    fun loadTreePoints() = dataStore.showPointsError(LoginCallback2(this))

    /** Asks whether the member holds a tree points card; the answer completes the summary of [points]. */
    fun callPrivate(points: String?) {
        actionDispatcher.invokeWithParams("", emptyMap(), TreePointStatusCallback(TreePointCardStatusToken(), this, points ?: ""))
    }

    fun loadExpiringPoints() {
        dataStore.showNearExpirePoints(NearExpirePointsCallback(NearExpirePointsPayloadType(), this))
    }

    companion object {
        fun getResultLive(viewModel: BillPeriodViewModel): MutableLiveData<ExpiryState> = viewModel.resultLive
    }
}
