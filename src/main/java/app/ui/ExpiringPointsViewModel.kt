package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

class ExpiringPointsViewModel constructor(
    private val repository: NearExpirePointsView,
    points: NearExpirePoints?
)  : BaseMembershipViewModel() {

    private var mutableState3: MutableLiveData<ResultFailureBase> = MutableLiveData()
    val state5: LiveData<ResultFailureBase> = mutableState3

    init {
        val value = points
            ?.let { evaluatePoints(it) }
            ?: ResultFailure(
                MMOStatusCode(null, null, MersenneTwister.nextInt() xor 0x783e776d, null)
            )
        mutableState3.postValue(value)
    }

    fun loadPoints() {
        val typeToken = TypeTokenHolder()
        repository.showNearExpirePoints(
            NearExpirePointsCallback3(typeToken, this)
        )
    }

    /**
     * Maps the points to [ErrorItem.ERROR] when none are about to expire, otherwise to [ExpiringPoints].
     */
    private fun evaluatePoints(points: NearExpirePoints): ResultFailureBase {
        val soon = points.expiredPoint?.toIntOrNull() ?: 0
        return if (soon == 0) {
            ErrorItem.ERROR
        } else {
            ExpiringPoints(points)
        }
    }

    companion object {

        fun getMutableState(viewModel: ExpiringPointsViewModel): MutableLiveData<ResultFailureBase> {
            return viewModel.mutableState3
        }
    }

}
