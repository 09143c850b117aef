/*
 * A policy result that carries a status code as its only data.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class ErrorResult2(val statusCode: MMOStatusCode) : PolicyResult()
