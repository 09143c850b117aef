/*
 * Holds near-expiry points state as LiveData. The constructor posts a state built from the given
 * points, or a ResultFailure when points is null. loadPoints asks the repository again through a
 * NearExpirePointsCallback3 bound to this view model. The companion's getMutableState hands out
 * the private MutableLiveData so other code can post into it.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

class ExpiringPointsViewModel constructor(
    private val repository: NearExpirePointsView,
    points: NearExpirePoints?
)  : BaseMembershipViewModel() {

    private var mutableState3: MutableLiveData<StaticUtils2> = MutableLiveData()
    val state5: LiveData<StaticUtils2> = mutableState3

    init {
        val value = points
            ?.let { evaluatePoints(it) }
            ?: ResultFailure(
                MMOStatusCode(null, null, MersenneTwister.nextInt() xor 0x783e776d, null)
            )
        mutableState3.postValue(value)
    }

    fun loadPoints() {
        val typeToken = NearExpirePointsResponseType()
        repository.showNearExpirePoints(
            NearExpirePointsCallback3(typeToken, this)
        )
    }

    /**
     * Maps the points to [ErrorItem] when none are about to expire, otherwise to [ExpiringPointsHolder].
     */
    private fun evaluatePoints(points: NearExpirePoints): StaticUtils2 {
        // A null or non-numeric expiredPoint counts as 0, so "abc" and null both map to ErrorItem,
        // while "15" maps to ExpiringPointsHolder.
        val soon = points.expiredPoint?.toIntOrNull() ?: 0
        return if (soon == 0) {
            ErrorItem
        } else {
            ExpiringPointsHolder(points)
        }
    }

    companion object {

        fun getMutableState(viewModel: ExpiringPointsViewModel): MutableLiveData<StaticUtils2> {
            return viewModel.mutableState3
        }
    }

}
