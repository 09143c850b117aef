/*
 * Receives a policy check's outcome: a Boolean saying whether to show the policy, or an
 * MMOStatusCode error.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

interface PolicyCallback {

    fun onSuccess(shouldShowPolicy: Boolean)

    fun onError(statusCode: MMOStatusCode)

}
