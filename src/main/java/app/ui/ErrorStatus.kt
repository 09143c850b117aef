/*
 * Marker that carries the status code of a failed request.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class ErrorStatus(val errorStatusCode: MMOStatusCode) : BaseMarker()
