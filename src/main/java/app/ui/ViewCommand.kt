package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** A one-off instruction from the coupon list's view model to its screen. */
sealed class ViewCommand {
    data class ErrorStatus(val statusCode: MMOStatusCode) : ViewCommand()
}
