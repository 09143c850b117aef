/*
 * Sends a request result to the presenter's view. Both paths close the loading dialog first. On
 * success the view is notified, and on error the JSON body is parsed into an error code and
 * message and shown as a status error.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.network.ReturnCode
import org.json.JSONObject

/**
 * Hides the loading dialog and reports the request result to the presenter's view.
 */
class ReturnCodeHandler(
    private val presenter: CouponDetailPresenter
) : JsonResponseHandler() {

    override fun onReturnCodeSuccess(returnCode: ReturnCode, data: JSONObject) {
        presenter.view.dismissLoadingProgressDialog()
        presenter.view.onRequestSuccess()
    }

    override fun onReturnCodeError(returnCode: ReturnCode, data: JSONObject) {
        presenter.view.dismissLoadingProgressDialog()
        val errorResponse = ErrorResponseParser.parseErrorResponse(data)
        presenter.view.showStatusError(MMOStatusCode(errorResponse.errorCode, errorResponse.message))
    }
}
