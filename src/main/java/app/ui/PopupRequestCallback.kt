package app.ui

import android.content.Context
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

/** Type token of the session check that the first screen sends. */
class PopupResponseHandler : TypeToken<BasicRestfulObjectResponse<Void?>>()

/** The session check's answer: a failure's code goes to the popup manager, which decides what to show. */
class PopupRequestCallback(private val context: Context, type: PopupResponseHandler) : RestfulCallback<Void?>(type) {
    override fun onSuccess(response: Void?) {
        PopupManager.dismissLoadingDialog()
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        PopupManager.dismissLoadingDialog()
        PopupManager.handleAction(null, statusCode.validCode)
    }
}
