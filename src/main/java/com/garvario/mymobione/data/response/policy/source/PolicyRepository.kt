/*
 * Each public call builds a map of string values, wraps the caller's callback in a RestfulCallback
 * typed by a TypeToken for the expected body, and passes both to send. The wrapper translates the
 * results: a terms listing is handed over as is, a failed listing is split into the status code's
 * code and message, and acceptance discards the body.
 */
package com.garvario.mymobione.data.response.policy.source

import app.ui.JsonResponseHandler
import app.ui.RestfulCallback
import app.ui.ViewBinders2
import com.android.volley.VolleyError
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.MemberTermListItem
import com.google.gson.reflect.TypeToken

/**
 * The member terms' requests, sent through the app's dispatcher under the names that the terms'
 * builder gives their values: the terms of a kind, and the member's agreement to them. A request
 * that cannot be sent fails as one that got no answer.
 */
class PolicyRepository {

    fun getMemberTerms(memberTermType: String, isReturnAllPolicy: Boolean, callback: PolicyDataSource.GetMemberTermsCallback) {
        // The flag travels as the text "true" or "false" because the map holds only strings.
        send(hashMapOf("memberTermType" to memberTermType, "isReturnAllPolicy" to isReturnAllPolicy.toString()),
            object : RestfulCallback<ArrayList<MemberTermListItem>>(object : TypeToken<BasicRestfulObjectResponse<ArrayList<MemberTermListItem>>>() {}) {
                override fun onSuccess(response: ArrayList<MemberTermListItem>) = callback.onSuccess(response)

                // The listing's callback takes the code and message apart, unlike the acceptance
                // callback, which receives the MMOStatusCode whole.
                override fun onFailure(statusCode: MMOStatusCode) = callback.onFailure(statusCode.code, statusCode.message)
            })
    }

    fun acceptMemberTerms(memberTermType: String, content: String, callback: PolicyDataSource.AcceptMemberTermsCallback) =
        accept(hashMapOf("memberTermType" to memberTermType, "content" to content), callback)

    /**
     * This overload leaves the content key out of the map entirely rather than sending it empty.
     */
    fun acceptMemberTerms(terms: String, callback: PolicyDataSource.AcceptMemberTermsCallback) =
        accept(hashMapOf("memberTermType" to terms), callback)

    /**
     * Both acceptMemberTerms overloads end here; the body is read as Any and dropped, so success
     * carries no data.
     */
    private fun accept(params: HashMap<String, String>, callback: PolicyDataSource.AcceptMemberTermsCallback) {
        send(params, object : RestfulCallback<Any>(object : TypeToken<BasicRestfulObjectResponse<Any>>() {}) {
            override fun onSuccess(response: Any) = callback.onSuccess()

            override fun onFailure(statusCode: MMOStatusCode) = callback.onFailure(statusCode)
        })
    }

    private fun send(params: HashMap<String, String>, handler: JsonResponseHandler) {
        try {
            ViewBinders2.getInstance().service.notifyWithMap(params, handler, 1)
        } catch (e: Exception) {
            // A thrown exception is wrapped in a VolleyError and given to the same handler, so it
            // reaches the handler's error path instead of propagating to the caller.
            handler.onErrorResponse(VolleyError(e))
        }
    }
}
