package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * An error item.
 *
 * @property statusCode the status code of the error
 */
data class ErrorResult(
    val statusCode: MMOStatusCode
) : ViewTypeItem(viewType = 9)
