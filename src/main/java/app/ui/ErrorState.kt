/*
 * A bank list state holding the status code of a failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class ErrorState constructor(val statusCode: MMOStatusCode) : BankListState()
