package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

class NearExpirePointsCallback3(
    typeToken: TypeTokenHolder,
    private val viewModel: ExpiringPointsViewModel
) : RestfulCallback<NearExpirePoints>(typeToken) {

    override fun onSuccess(t: NearExpirePoints) {
        val point = t.expiredPoint?.toIntOrNull()
        if (point != null) {
            val value = if (point == 0) {
                ErrorItem.ERROR
            } else {
                ExpiringPointsHolder(t)
            }
            viewModel.getMutableState().postValue(value)
        } else {
            onFailure(MMOStatusCode())
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.getMutableState().postValue(ResultFailure(statusCode))
    }
}
