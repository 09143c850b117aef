/*
 * Handles the exchange-detail response. A successful return code is parsed into conversion values,
 * which are stored on the presenter and shown. An error code or missing values go to the
 * presenter's error handling.
 */
package app.ui

import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.exchange.detail.ExchangeConversionResponse
import com.garvario.mymobione.network.ReturnCode
import com.google.gson.GsonBuilder
import org.json.JSONObject

/** Callback for loading exchange details. */
class ExchangeDetailCallback2 internal constructor(internal val viewModel: ExchangePresenter2) : JsonResponseHandler() {

    override fun onReturnCodeSuccess(returnCode: ReturnCode, contentBody: JSONObject) {
        // Only fields marked with Gson's Expose annotation are read from the body.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val response = gson.fromJson(
            contentBody.toString(),
            ExchangeConversionResponse::class.java
        )
        viewModel.detail = response.values
        val detail = viewModel.detail
        if (detail != null) {
            viewModel.showExchangeDetail(detail)
            // Only the C_FPC point type starts the exchange right away; any other type only shows
            // the detail.
            when (viewModel.pointType) {
                PointType.C_FPC.pointType -> viewModel.startExchange(detail)
            }
        } else {
            viewModel.handleErrorResponse(contentBody)
        }
    }

    override fun onReturnCodeError(returnCode: ReturnCode, contentBody: JSONObject) {
        viewModel.handleErrorResponse(contentBody)
    }
}
