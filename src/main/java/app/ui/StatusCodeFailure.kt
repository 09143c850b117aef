package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** A log-in that failed with [statusCode] (AccountVipLoader), as the log-in's other answers stand. */
data class StatusCodeFailure(val statusCode: MMOStatusCode) : SealedBaseAlt()
