package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** The banner tags' state when their request fails with a status code. */
data class StatusCodeWrapper4(val statusCode: MMOStatusCode) : SealedBase6()
