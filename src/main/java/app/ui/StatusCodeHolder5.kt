/*
 * Wraps one MMOStatusCode as an EmptyStateBase data subtype.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeHolder5(
    val statusCode: MMOStatusCode
) : EmptyStateBase()
