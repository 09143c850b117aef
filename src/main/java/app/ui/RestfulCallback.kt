/*
 * Turns a JSON reply into a typed callback for subclasses, which supply onSuccess and onFailure.
 * On a success code the body is parsed with Gson using the given type token, and its values go to
 * onSuccess. On an error code, SSL and server-status cases are reported from the return code
 * itself. An empty body is reported as a timeout. Any other body is parsed as an error object.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.ErrorRestfulMessageObject
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.network.ReturnCode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

abstract class RestfulCallback<T>(private val responseTypeToken: TypeToken<out BasicRestfulObjectResponse<out T?>?>) : JsonResponseHandler() {

    override fun onReturnCodeSuccess(returnCode: ReturnCode, resultJson: JSONObject) {
        var livePartB: T? = null
        try {
            // A parse exception is swallowed, leaving livePartB null so the reply is reported
            // through onFailure.
            val element = Gson().fromJson(resultJson.toString(), responseTypeToken.type) as BasicRestfulObjectResponse<T>
            livePartB = element.values
        } catch (ex: Exception) {
        }


        // A body that parses but carries null values counts as a failure too.
        if(livePartB == null){
            onFailure(MMOStatusCode("".decodeString(seedArrayOf()), null))
        }else {
            onSuccess(livePartB)
        }
    }

    override fun onReturnCodeError(returnCode: ReturnCode, resultJson: JSONObject) {
        if(returnCode == ReturnCode.SSLException){
            onFailure(MMOStatusCode(returnCode.getPartA(),returnCode.getPartB()))
            return
        }else if(returnCode == ReturnCode.ServerStatus){
            onFailure(MMOStatusCode("".decodeString(seedArrayOf()) + returnCode.getPartA(), returnCode.getPartB()))
            return
        }


        // Compares against the text of an empty JSONObject, so a body of exactly {} takes the
        // timeout path.
        if(resultJson.toString() == JSONObject().toString()){
            onFailure(MMOStatusCode(ReturnCode.Timeout.getPartA(), null))
            return
        }
        //解析ErrorObject
        var errorObject: ErrorRestfulMessageObject? = null
        try {
            errorObject = Gson().fromJson(resultJson.toString(), ErrorRestfulMessageObject::class.java)
        } catch (ex: Exception) {
        }
        //若無資料，代表不是Error格式
        if (errorObject == null) {
            onFailure(MMOStatusCode(null, null, 3, null))
            return
        }

        //解析為對應值回傳
        val errorMessage = CallBridge.resolveErrorMessage(returnCode, errorObject.errorCode)
        onFailure(MMOStatusCode(errorMessage, errorObject.message))
    }

    abstract fun onSuccess(response: T)
    abstract fun onFailure(statusCode: MMOStatusCode)
}
