package app.ui

import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.garvario.mymobione.network.ReturnCode
import org.json.JSONObject
import javax.net.ssl.SSLException

/**
 * Listens to a request for both its answer and its error (the request layer hands one handler in
 * as both) and reports either with its [ReturnCode] and JSON body; a body that is not JSON
 * comes as an empty object.
 */
abstract class JsonResponseHandler : Response.Listener<String>, Response.ErrorListener {

    abstract fun onReturnCodeSuccess(returnCode: ReturnCode, resultJson: JSONObject)

    abstract fun onReturnCodeError(returnCode: ReturnCode, resultJson: JSONObject)

    override fun onResponse(response: String?) {
        onReturnCodeSuccess(ReturnCode.Success, toJson(response))
    }

    override fun onErrorResponse(error: VolleyError?) {
        val network = error?.networkResponse
        val code = when {
            error?.cause is SSLException -> ReturnCode.SSLException
            error is TimeoutError || network == null -> ReturnCode.Timeout
            network.statusCode == 401 -> ReturnCode.EXPIRE_ERROR
            network.statusCode == 403 -> ReturnCode.MDS_TOKEN_ERROR
            network.statusCode >= 500 -> ReturnCode.ServerStatus
            else -> ReturnCode.Failure
        }
        onReturnCodeError(code, toJson(network?.data?.let { String(it) }))
    }

    private fun toJson(body: String?): JSONObject = try {
        JSONObject(body ?: "")
    } catch (e: Exception) {
        JSONObject()
    }
}
