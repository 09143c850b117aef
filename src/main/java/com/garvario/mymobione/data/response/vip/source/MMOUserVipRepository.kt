package com.garvario.mymobione.data.response.vip.source

import app.ui.ApiProvider
import app.ui.MainApplication
import app.ui.RestfulCallback
import app.ui.SessionManager2
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.vip.VipStatus
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Loads the member's VIP status through the app's request layer (whose paths are hidden) and
 * keeps it with the application, which the screens read it from.
 */
object MMOUserVipRepository {
    /** Loads the status for the member of [account] and hands it to [listener]. */
    @JvmStatic
    fun getMemberVipStatus(application: MainApplication, account: Any?, listener: MMOUserDataSource.VipStatusListener) {
        request(JSONObject().put("account", account?.toString()), { status ->
            application.setVipStatus(status)
            listener.onSuccess(status)
        }, listener::onError)
    }

    /** Makes [sessionToken] the session's token, loads the status with it and tells [listener] when done. */
    @JvmStatic
    fun getMemberVipStatusAndSetToken(sessionToken: String, listener: MMOUserDataSource.VipStatusOnCompletedListener) {
        SessionManager2.updateToken(sessionToken)
        request(JSONObject().put("token", sessionToken), { status ->
            MainApplication.getInstance().setVipStatus(status)
            listener.onCompleted()
        }, { listener.onCompleted() })
    }

    private fun request(body: JSONObject, done: (VipStatus) -> Unit, failed: (MMOStatusCode) -> Unit) {
        val type = object : TypeToken<BasicRestfulObjectResponse<VipStatus>>() {}
        ApiProvider.getInstance().apiService.notifyWithJson("", body, object : RestfulCallback<VipStatus>(type) {
            override fun onSuccess(response: VipStatus) = done(response)
            override fun onFailure(statusCode: MMOStatusCode) = failed(statusCode)
        })
    }
}
