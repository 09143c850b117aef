/*
 * A VipState variant carrying one status code, compared by that code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeHolder3(private val statusCode: MMOStatusCode): VipState() {
    fun getCurrentStatus(): MMOStatusCode {
        return statusCode
    }
}
