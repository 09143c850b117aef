/*
 * Holds one MMOStatusCode as a Constants9 item. Two items are equal, and hash alike, exactly when
 * their status codes are equal.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeItem2(
    private val statusCode: MMOStatusCode
): Constants9() {

    fun getStatusCode() = statusCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusCodeItem2) return false
        if (statusCode != other.statusCode) return false
        return true
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }

    override fun toString(): String {
        // The status code's text followed by one character derived from StateKey.value().
        return "" + statusCode + (StateKey.value() xor 0x9b800e76.toInt()).toChar()
    }
}
