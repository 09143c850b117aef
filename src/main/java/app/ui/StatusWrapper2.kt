package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * Wrapper carrying a status code.
 */
data class StatusWrapper2(val statusCode: MMOStatusCode) : PlainBase()
