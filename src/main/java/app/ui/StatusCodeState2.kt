/*
 * Immutable BaseHelper subclass holding a single MMOStatusCode.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeState2(val statusCode: MMOStatusCode) : BaseHelper()
