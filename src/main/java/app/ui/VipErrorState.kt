package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** The VIP product list's request failed, with the status to show. */
data class ErrorState2(val statusCode: MMOStatusCode) : AbstractHelper()
