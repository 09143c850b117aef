/*
 * Failed result carrying its status code; as a data class, two instances are equal when their
 * codes are equal.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class FailedResult(val statusCode: MMOStatusCode): ResultBase()
