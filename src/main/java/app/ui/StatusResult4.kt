/*
 * Immutable result case of SecureBase that carries one status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusResult4(
    val statusCode: MMOStatusCode
) : SecureBase()
