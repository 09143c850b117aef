/*
 * LoginState variant carrying an MMOStatusCode, with data-class equality.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeHolder4(val statusCode: MMOStatusCode) : LoginState()
