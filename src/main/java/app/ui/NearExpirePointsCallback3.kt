/*
 * Turns a near-expiring-points response into a state posted through
 * ExpiringPointsViewModel.getMutableState. A zero expiredPoint posts ErrorItem, any other integer
 * posts an ExpiringPointsHolder wrapping the response, and every failure posts ResultFailure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

class NearExpirePointsCallback3(
    typeToken: NearExpirePointsResponseType,
    private val viewModel: ExpiringPointsViewModel
) : RestfulCallback<NearExpirePoints>(typeToken) {

    override fun onSuccess(t: NearExpirePoints) {
        val point = t.expiredPoint?.toIntOrNull()
        if (point != null) {
            // For example, expiredPoint "0" posts ErrorItem while "150" posts the holder.
            val value = if (point == 0) {
                ErrorItem
            } else {
                ExpiringPointsHolder(t)
            }
            ExpiringPointsViewModel.getMutableState(viewModel).postValue(value)
        } else {
            // A missing or non-integer value such as "12.5" goes through onFailure with a default
            // MMOStatusCode.
            onFailure(MMOStatusCode())
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        ExpiringPointsViewModel.getMutableState(viewModel).postValue(ResultFailure(statusCode))
    }
}
