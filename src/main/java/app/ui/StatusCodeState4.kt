/*
 * Data class that carries an MMOStatusCode as an AbstractStatementHolder state, compared by value.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeState4(val statusCode: MMOStatusCode) : AbstractStatementHolder()
