/*
 * Wraps one MMOStatusCode as an ActionBase subtype with value-based equality.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeHolder(val code: MMOStatusCode) : ActionBase()
