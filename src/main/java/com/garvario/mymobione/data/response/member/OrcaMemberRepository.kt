/*
 * Keeps the member's standing with the outside membership in one process-wide object. userLogins
 * sets the fulfil flag from its answer, and exchangeAuthCode sets the member flag. Both set their
 * flag before calling the listener, so a listener that reads isOrcaMember or getShouldFulfill sees
 * the new value. All three requests go through send, which posts a JSON body and reports either a
 * result or a status.
 */
package com.garvario.mymobione.data.response.member

import android.content.Context
import app.ui.ApiProvider
import app.ui.RestfulCallback
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * The member's link with the outside membership: its requests (through the app's request layer,
 * whose paths are hidden) and what their answers told: whether the member belongs to it and
 * whether the profile still has to be filled in there.
 */
object OrcaMemberRepository : OrcaMemberInterface {
    /**
     * False from start-up, and only a successful exchangeAuthCode changes it.
     */
    private var orcaMember = false
    /**
     * Set from userLogins' answer; fulfillSuccess and resetFulfill both only clear it.
     */
    private var fulfill = false

    /**
     * JvmName gives these property getters their own JVM names, so they don't clash with the
     * JvmStatic isOrcaMember() and getShouldFulfill() methods below.
     */
    val isOrcaMember: Boolean
        @JvmName("orcaMemberValue") get() = orcaMember

    val shouldFulfill: Boolean
        @JvmName("shouldFulfillValue") get() = fulfill

    /** Whether the app reports a new link to the back-end itself; it goes through the web page. */
    val canUpdateOrcaMemberToBackendDirectly: Boolean
        get() = false

    @JvmStatic
    fun getInstance(): OrcaMemberRepository = this

    @JvmStatic
    fun isOrcaMember(): Boolean = orcaMember

    @JvmStatic
    fun getShouldFulfill(): Boolean = fulfill

    @JvmStatic
    fun fulfillSuccess() {
        fulfill = false
    }

    @JvmStatic
    fun resetFulfill() {
        fulfill = false
    }

    override fun userLogins(listener: OrcaMemberInterface.OnUserLoginsListener) {
        send(JSONObject(), object : TypeToken<BasicRestfulObjectResponse<OrcaUserLogins>>() {}) { result: OrcaUserLogins?, status ->
            if (result != null) {
                // The flag is stored first, so the listener is handed the same value that later
                // reads return.
                fulfill = result.shouldFulfill
                listener.onSuccess(fulfill, result)
            } else {
                listener.onError(status!!)
            }
        }
    }

    fun getSso(request: OrcaGetSsoRequest, listener: OrcaMemberInterface.OnOrcaGetSsoListener) {
        // JSONObject.put with a null value removes the key, so a request without targetId sends
        // only page.
        val body = JSONObject().put("page", request.page).put("targetId", request.targetId)
        send(body, object : TypeToken<BasicRestfulObjectResponse<String>>() {}) { url: String?, status ->
            if (url != null) listener.onSuccess(url) else listener.onError(status!!)
        }
    }

    @JvmOverloads
    fun exchangeAuthCode(
        context: Context,
        listener: OrcaMemberInterface.OnExchangeAuthCodeListener,
        identityId: String? = null,
        authorizationCode: String? = null,
    ) {
        // With the JvmOverloads defaults both values are null, so the body goes out empty.
        val body = JSONObject().put("identityId", identityId).put("authorizationCode", authorizationCode)
        send(body, object : TypeToken<BasicRestfulObjectResponse<Boolean>>() {}) { member: Boolean?, status ->
            if (member != null) {
                orcaMember = member
                listener.onSuccess(member)
            } else {
                listener.onError(status!!)
            }
        }
    }

    /**
     * Wraps the caller's lambda in one RestfulCallback: success gives the result with a null
     * status, and failure gives a null result with the status. The type token carries the full
     * generic answer type so T can be unwrapped.
     */
    private fun <T> send(body: JSONObject, type: TypeToken<BasicRestfulObjectResponse<T>>, done: (T?, MMOStatusCode?) -> Unit) {
        ApiProvider.getInstance().apiService.notifyWithJson("", body, object : RestfulCallback<T>(type) {
            override fun onSuccess(response: T) = done(response, null)
            override fun onFailure(statusCode: MMOStatusCode) = done(null, statusCode)
        })
    }
}
