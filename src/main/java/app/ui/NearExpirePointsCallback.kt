/*
 * Converts the near-expire points response into LiveData state on BillPeriodViewModel, using
 * postValue so it can run on a background thread. Every failure path posts NearExpirePointsError.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

class NearExpirePointsCallback(
    typeToken: NearExpirePointsPayloadType,
    private val viewModel: BillPeriodViewModel
) : RestfulCallback<NearExpirePoints>(typeToken) {
    override fun onSuccess(baseData: NearExpirePoints) {
        // The model is posted only if expiredPoint parses as an Int, though the parsed value
        // itself is unused. For example "150" posts the model, while null or "1.5" goes to
        // onFailure with status 3.
        baseData.expiredPoint?.toIntOrNull()?.let { point ->
            BillPeriodViewModel.getResultLive(viewModel).postValue(NearExpirePointsModel(baseData))
        } ?: onFailure(MMOStatusCode(null, null, 3, null))
    }
    override fun onFailure(statusCode: MMOStatusCode) {
        BillPeriodViewModel.getResultLive(viewModel).postValue(NearExpirePointsError)
    }
}
