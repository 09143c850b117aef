/*
 * Wraps a status code as a UI state, and equality and hash depend only on that code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

internal data class ErrorState4(val statusCode: MMOStatusCode) : UiState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState4) return false

        if (statusCode != other.statusCode) return false

        return true
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }
}
