/*
 * Parses a JSON reply into a NotifyMessageDetailResponse and forwards the result to the host's
 * presenter. Success passes the values, and an error passes a status built from the error code and
 * message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.network.ReturnCode
import com.garvario.mymobione.notify.data.model.NotifyMessageDetailResponse
import com.google.gson.Gson
import org.json.JSONObject

class NotifyDetailCallback internal constructor(
        private val weakReference: PresenterHost
) : JsonResponseHandler() {

    override fun onReturnCodeSuccess(code: ReturnCode, jsonObject: JSONObject) {
        val notifyMessageDetailResponse = Gson().fromJson(jsonObject.toString(), NotifyMessageDetailResponse::class.java)
        // !! throws NullPointerException if the parsed response has no values.
        weakReference.presenter.onNotifyMessage(notifyMessageDetailResponse.values!!)
    }

    override fun onReturnCodeError(code: ReturnCode, jsonObject: JSONObject) {
        val notifyMessageDetailResponse = Gson().fromJson(jsonObject.toString(), NotifyMessageDetailResponse::class.java)
        // Both fields come from the parsed body, so a missing field passes through as whatever
        // Gson left there.
        weakReference.presenter.onNotifyError(MMOStatusCode(notifyMessageDetailResponse.errorCode, notifyMessageDetailResponse.message))
    }
}
