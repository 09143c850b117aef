package app.ui

import android.app.Activity
import android.content.Context
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.R
import com.google.gson.reflect.TypeToken

/** Type token of the main popup's answer: the message to show. */
class MainPopupParser : TypeToken<BasicRestfulObjectResponse<String>>()

/** Shows the main popup's message over the screen that asked for it. */
class MainPopupCallback(private val context: Context, type: MainPopupParser) : RestfulCallback<String>(type) {
    override fun onSuccess(response: String) {
        PopupManager.dismissLoadingDialog()
        val activity = context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed || response.isEmpty()) return
        MessageDialog(context, null, response, context.getString(R.string.general_ok), ConsumeAllTouchListener(), null, null).show()
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        PopupManager.dismissLoadingDialog()
    }
}
